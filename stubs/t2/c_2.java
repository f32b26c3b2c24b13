// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (l = invokeSuspend).
package t2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements r2.c_2<Object> {
    public c_2(Continuation completion) {
        super(completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }

    public abstract Object l(Object result);
}
