// Stands for R8-merged DataStore lambdas; e = preferencesDataStore's default produceMigrations { emptyList() }.
package j1;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class a implements B2.c_2 {
    public static final a e = new a(0);
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public List i(Object context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return CollectionsKt.emptyList();
    }
}
