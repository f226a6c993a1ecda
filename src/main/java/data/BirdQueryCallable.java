/*
 * Reads every row of the given query into Bird objects by column name, so the column order in the
 * SQL does not matter; an empty result gives an empty list.
 */
package data;

import android.database.Cursor;

import database.SqlQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a Bird query and returns its rows; both cases (1 favourites, 2 all) read them the same way.
 */
public final class BirdQueryCallable implements Callable<List<Bird>> {
    private final BirdDao birdDao;
    private final SqlQuery query;

    public BirdQueryCallable(BirdDao birdDao, SqlQuery query, int kind) {
        this.birdDao = birdDao;
        this.query = query;
    }

    @Override
    public final List<Bird> call() {
        List<Bird> birds = new ArrayList<>();
        // The cursor closes when the loop ends or when a read throws.
        try (Cursor cursor = birdDao.database.query(query)) {
            while (cursor.moveToNext()) {
                // A missing column throws; favourite is true only for a stored 1.
                birds.add(new Bird(cursor.getInt(cursor.getColumnIndexOrThrow("bird_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("bird_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("bird_sound")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("bird_favorite")) == 1));
            }
        }
        return birds;
    }
}
