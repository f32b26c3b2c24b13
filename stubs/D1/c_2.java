// Stands for androidx.sqlite.SQLiteStatement (a = bindLong, b = bindDouble, m = bindText, O = bindNull, K = step, R = reset, p = getLong, n = getText, M = getDouble, C = isNull).
package D1;

import androidx.sqlite.SQLiteStatement;

public final class c_2 implements AutoCloseable {
    public final SQLiteStatement statement;

    public c_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public void b(double value, int index) {
        statement.bindDouble(index, value);
    }

    public void m(String value, int index) {
        statement.bindText(index, value);
    }

    public void O(int index) {
        statement.bindNull(index);
    }

    public boolean K() {
        return statement.step();
    }

    public void R() {
        statement.reset();
    }

    public long p(int index) {
        return statement.getLong(index);
    }

    public String n(int index) {
        return statement.getText(index);
    }

    public double M(int index) {
        return statement.getDouble(index);
    }

    public boolean C(int index) {
        return statement.isNull(index);
    }

    @Override
    public void close() {
        statement.close();
    }
}
