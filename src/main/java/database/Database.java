/*
 * SQLite helper for birds.db that creates and seeds the Bird table on first open and runs raw
 * queries from SqlQuery. It also keeps observer runnables, each with its table names;
 * notifyChanged runs, on the caller's thread, every observer that lists the given table.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's database, with the Bird table; it tells those who listen on a table that it changed.
 */
public final class Database extends SQLiteOpenHelper {
    /**
     * A concurrent map, since observers are added and removed from io threads while notifyChanged
     * may be iterating; adding the same runnable again replaces its tables.
     */
    private final Map<Runnable, String[]> observers = new ConcurrentHashMap<>();

    public Database(Context context) {
        super(context, "birds.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Bird (bird_id INTEGER PRIMARY KEY, bird_name TEXT NOT NULL, bird_sound TEXT NOT NULL, bird_favorite INTEGER NOT NULL DEFAULT 0)");
        // bird_id is an INTEGER PRIMARY KEY, so the five birds get ids 1 to 5, and each starts as
        // not favourite.
        db.execSQL("INSERT INTO Bird (bird_name, bird_sound) VALUES ('Robin', 'rings1'), ('Blackbird', 'rings2'), ('Wren', 'rings3'), ('Nightingale', 'sring1'), ('Skylark', 'sring2')");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final Cursor query(SqlQuery query) {
        return getReadableDatabase().rawQuery(query.sql, query.args);
    }

    public final void addObserver(String[] tables, Runnable observer) {
        observers.put(observer, tables);
    }

    public final void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    public final void notifyChanged(String table) {
        for (Map.Entry<Runnable, String[]> entry : observers.entrySet()) {
            for (String name : entry.getValue()) {
                if (name.equalsIgnoreCase(table)) {
                    entry.getKey().run();
                    // Stops at the first match, so an observer that lists a table twice still runs
                    // once.
                    break;
                }
            }
        }
    }
}
