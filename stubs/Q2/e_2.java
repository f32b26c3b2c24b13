// Stands for kotlinx.coroutines.flow.FlowCollector (b = emit); of() sees a real collector as e_2.
package Q2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public interface e_2<T> extends FlowCollector<T> {
    Object b(Object value, r2.c_2 continuation);

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return b(value, r2.c_2.of(continuation));
    }

    @SuppressWarnings("unchecked")
    static e_2 of(FlowCollector collector) {
        return collector instanceof e_2 ? (e_2) collector : (value, continuation) -> collector.emit(value, continuation);
    }
}
