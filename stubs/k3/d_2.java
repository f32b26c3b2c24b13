// Stands for an R8 merge of statics of several libraries: S = androidx.sqlite.SQLite.execSQL.
package k3;

public final class d_2 {
    private d_2() {
    }

    public static void S(D1.a connection, String sql) {
        androidx.sqlite.SQLite.execSQL(connection.connection, sql);
    }
}
