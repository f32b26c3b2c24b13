// Stands for kotlin.jvm.functions.Function2 (g = invoke); invoke first wraps a real PaddingValues or LazyItemScope.
package B2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function2;

@FunctionalInterface
public interface e_2<P1, P2, R> extends Function2<P1, P2, R> {
    R g(P1 p1, P2 p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return g((P1) wrap(p1), (P2) wrap(p2));
    }

    /** Wraps what Compose hands over in the façade the project casts it to. */
    static Object wrap(Object arg) {
        return arg instanceof PaddingValues ? r.I_2.of(arg)
                : arg instanceof LazyItemScope ? t.c_2.of(arg) : arg;
    }
}
