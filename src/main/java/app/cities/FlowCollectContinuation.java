/*
 * Suspension frame for IndexedCollector.emit. It holds the collector, the resume result and the
 * label, and on resumption calls emit again with this frame.
 */
package app.cities;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final IndexedCollector collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(IndexedCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
