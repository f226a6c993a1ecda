/*
 * Owns the single Database and creates it on first request. The method is synchronized, so threads
 * racing on the first call still receive the same instance.
 */
package ui;

import android.app.Application;

import database.Database;

public class BaseApplication extends Application {
    private Database database;

    /**
     * The app's one database.
     */
    public final synchronized Database getDatabase() {
        if (database == null) {
            database = new Database(this);
        }
        return database;
    }
}
