/*
 * Suspension frame for PageRepository.sync. It saves a callback, a loop index, the tile list and a
 * source object between suspensions. On resumption it stores the result, marks label and calls
 * sync again with this frame.
 */
package app.cities;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SyncContinuation extends ContinuationImpl {
    public final PageRepository repository;
    public Function1 callback;
    public int index;
    public Object result;
    public List tiles;
    public Object source;
    public int label;

    public SyncContinuation(PageRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.repository.sync(null, null, null, 0, this);
    }
}
