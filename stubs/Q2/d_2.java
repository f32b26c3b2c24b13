// Stands for kotlinx.coroutines.flow.Flow (c = collect); of() sees a real flow as d_2.
package Q2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface d_2<T> extends Flow<T> {
    Object c(e_2 collector, r2.c_2 continuation);

    @Override
    default Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return c(e_2.of(collector), r2.c_2.of(continuation));
    }

    static <T> d_2<T> of(Flow<T> real) {
        return real instanceof d_2 ? (d_2<T>) real : (collector, continuation) -> real.collect(collector, continuation);
    }
}
