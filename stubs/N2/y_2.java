// Stands for kotlinx.coroutines top-level functions merged by R8 (t = launch, c = SupervisorJob(), b = CoroutineScope(context)).
package N2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class y_2 {
    private y_2() {
    }

    /** launch$default without its start argument; mask bit 1 takes the default context. */
    public static Job t(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    public static r0_2 c() {
        return new r0_2(SupervisorKt.SupervisorJob(null));
    }

    public static S2.d_2 b(CoroutineContext context) {
        return new S2.d_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
