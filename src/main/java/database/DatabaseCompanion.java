/*
 * Builds the app's Room database once and hands back the same object afterwards, using
 * double-checked locking on this companion.
 */
package database;

import android.content.Context;

import androidx.room.Room;

import com.lanvitor.zoulushang.data.ZouLuShangDatabase;

/**
 * ZouLuShangDatabase's companion: the one database of the process, opened on first use.
 */
public final class DatabaseCompanion {
    public final ZouLuShangDatabase getInstance(Context context) {
        ZouLuShangDatabase database = ZouLuShangDatabase.instance;
        if (database != null) {
            return database;
        }
        // The second check inside the lock stops two threads that both saw null from building two
        // databases.
        synchronized (this) {
            if (ZouLuShangDatabase.instance == null) {
                // The application context keeps the database from holding on to an activity.
                ZouLuShangDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), ZouLuShangDatabase.class, "zoulushang.db")
                        .addMigrations(ZouLuShangDatabase.MIGRATION_1_2, ZouLuShangDatabase.MIGRATION_2_3,
                                ZouLuShangDatabase.MIGRATION_3_4, ZouLuShangDatabase.MIGRATION_4_5)
                        .build();
            }
            return ZouLuShangDatabase.instance;
        }
    }
}
