// Stands for R8-merged DataStore lambdas; e = preferencesDataStore's default produceMigrations { emptyList() }.
package j1;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class a implements Function1 {
    public static final a e = new a(0);
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public List invoke(Object context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return CollectionsKt.emptyList();
    }
}
