// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (j = create, l = invokeSuspend), rebuilt on ContinuationImpl so that subclasses can implement B2 raw.
package t2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

public abstract class i_2 extends ContinuationImpl implements FunctionBase, SuspendFunction, r2.c_2<Object> {
    private final int arity;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }

    public abstract Object l(Object result);

    public r2.c_2 j(Object value, r2.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return j(value, r2.c_2.of(completion));
    }
}
