// Stands for kotlinx.coroutines.internal.ContextScope (final in the library): a scope holding its context.
package S2;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements N2.w_2 {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
