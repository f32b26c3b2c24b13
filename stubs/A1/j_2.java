// Stands for androidx.room.util.TableInfo (a final class, so it is held); equals and toString are the real ones.
package A1;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class j_2 {
    public final TableInfo info;

    public j_2(TableInfo info) {
        this.info = info;
    }

    public j_2(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> real = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            real.put((String) column.getKey(), ((g_2) column.getValue()).column);
        }
        this.info = new TableInfo(name, real, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && info.equals(((j_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
