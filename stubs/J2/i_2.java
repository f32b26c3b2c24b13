// Stands for an R8 merge of library lambdas; kind 12 = androidx.room.TransactorKt's execSQL block { it.step() }.
package J2;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1<SQLiteStatement, Object> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteStatement statement) {
        return statement.step();
    }
}
