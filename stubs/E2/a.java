// Stands for an R8 merge of statics of several libraries: F = kotlin.math.MathKt.roundToInt(float); u = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow.
package E2;

import kotlin.math.MathKt;

public final class a {
    private a() {
    }

    public static int F(float value) {
        return MathKt.roundToInt(value);
    }

    public static int u(D1.c_2 statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, name);
    }
}
