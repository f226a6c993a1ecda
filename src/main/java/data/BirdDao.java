/*
 * Writes a bird's favourite as 1 or 0, then tells the database's Bird observers so that listening
 * queries run again.
 */
package data;

import database.Database;

public final class BirdDao {
    public final Database database;

    public BirdDao(Database database) {
        this.database = database;
    }

    public final void setFavorite(int birdId, boolean favorite) {
        database.getWritableDatabase().execSQL("UPDATE Bird SET bird_favorite = ? WHERE bird_id = ?", new Object[]{favorite ? 1 : 0, birdId});
        database.notifyChanged("Bird");
    }
}
