package app.cities;

/**
 * Continuation for a suspended execute call; it stores the resumed result and re-enters execute
 * with itself.
 */
public final class SuspendCall extends t2.c_2 {
    public Object result;
    public int label;
    public final SuspendingWorker this$0;

    public SuspendCall(SuspendingWorker coroutine, r2.c_2 completion) {
        this.this$0 = coroutine;
        super(completion);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sign bit tells the resumed call that it is being re-entered from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
