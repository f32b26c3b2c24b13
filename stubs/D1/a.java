// Stands for androidx.sqlite.SQLiteConnection (Q = prepare); block() hands a real connection to the project's blocks as an a.
package D1;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class a {
    public final SQLiteConnection connection;

    public a(SQLiteConnection connection) {
        this.connection = connection;
    }

    public c_2 Q(String sql) {
        return new c_2(connection.prepare(sql));
    }

    /** The block as Room runs it: the connection wrapped. */
    public static Function1<SQLiteConnection, Object> block(B2.c_2 block) {
        return connection -> block.i(new a(connection));
    }
}
