// Stands for androidx.room.util.TableInfo's static read (x = read(connection, tableName)).
package K2;

import androidx.room.util.TableInfo;

public final class h_2 {
    private h_2() {
    }

    public static A1.j_2 x(D1.a connection, String tableName) {
        return new A1.j_2(TableInfo.read(connection.connection, tableName));
    }
}
