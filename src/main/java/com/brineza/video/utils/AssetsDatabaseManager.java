/*
 * Process-wide holder that must be set up once with initManager; until then getManager returns
 * null. It keeps the application context so that no activity is held.
 */
package com.brineza.video.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens SQLite files bundled in assets: each is copied to the app's database folder on first
 * use and kept open by name.
 */
public class AssetsDatabaseManager {
    private static AssetsDatabaseManager manager;
    private final Context context;
    private final Map<String, SQLiteDatabase> databases = new HashMap<>();

    private AssetsDatabaseManager(Context context) {
        this.context = context;
    }

    public static void initManager(Context context) {
        if (manager == null) {
            manager = new AssetsDatabaseManager(context.getApplicationContext());
        }
    }

    public static AssetsDatabaseManager getManager() {
        return manager;
    }

    public SQLiteDatabase getDatabase(String name) throws IOException {
        SQLiteDatabase db = databases.get(name);
        if (db == null) {
            File file = context.getDatabasePath(name);
            // The asset is copied only when no file exists, so an existing copy is reused even if
            // the bundled asset differs. A failed write raises an IOException.
            if (!file.exists() && !FileIOUtils.writeFileFromIS(file, context.getAssets().open(name))) {
                throw new IOException("copy failed: " + name);
            }
            // The database is opened read-only and cached, so later calls with the same name
            // return this same handle.
            db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            databases.put(name, db);
        }
        return db;
    }
}
