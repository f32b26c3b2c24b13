// Stands for an R8 merge of statics of several libraries: b0 = CollectionsKt.listOf(element), L = createListBuilder(), G = build(list); S = androidx.sqlite.SQLite.execSQL.
package k3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class d_2 {
    private d_2() {
    }

    public static List b0(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static p2.b_2 L() {
        return new p2.b_2();
    }

    public static List G(List builder) {
        return Collections.unmodifiableList(new ArrayList(builder));
    }

    public static void S(D1.a connection, String sql) {
        androidx.sqlite.SQLite.execSQL(connection.connection, sql);
    }
}
