// Stands for androidx.room.util.TableInfo.Column (a final class, so it is held).
package A1;

import androidx.room.util.TableInfo;

public final class g_2 {
    public final TableInfo.Column column;

    public g_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && column.equals(((g_2) other).column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }
}
