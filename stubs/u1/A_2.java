// Stands for androidx.room.RoomDatabase.
package u1;

import androidx.room.RoomDatabase;

public abstract class A_2 extends RoomDatabase {
}
