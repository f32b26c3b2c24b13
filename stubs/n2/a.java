// Stands for kotlin stdlib top-level functions merged by R8 (e = ResultKt.throwOnFailure, c = LazyKt.lazy(mode, initializer)).
package n2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a {
    private a() {
    }

    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static f_2 c(LazyThreadSafetyMode mode, Function0 initializer) {
        return new f_2(LazyKt.lazy(mode, initializer));
    }
}
