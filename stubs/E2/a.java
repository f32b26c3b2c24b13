// Stands for an R8 merge of statics of several libraries: u = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow.
package E2;

public final class a {
    private a() {
    }

    public static int u(D1.c_2 statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, name);
    }
}
