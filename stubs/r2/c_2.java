// Stands for kotlin.coroutines.Continuation; of() sees a continuation made by real code as c_2.
package r2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2<T> extends Continuation<T> {
    @SuppressWarnings("unchecked")
    static <T> c_2<T> of(Object continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2<T>) continuation;
        }
        Continuation<T> real = (Continuation<T>) continuation;
        return new c_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
