/*
 * A Flow adapter: collecting it collects the upstream flow through an IndexedCollector that wraps
 * the caller's collector and carries a mode.
 */
package app.cities;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    public final int mode;
    /**
     * Collected once per collect call, and each downstream collector gets its own
     * IndexedCollector.
     */
    public final Flow upstream;

    public IndexedFlow(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Modes 0, 1 and 2 are passed on as given. Any other mode, negative ones included, becomes
        // 3, so the collector only ever receives 0 to 3.
        switch (this.mode) {
            case 0:
                {
                    IndexedCollector wrapped = new IndexedCollector(collector, 0);
                    Object outcome = this.upstream.collect(wrapped, continuation);
                    // COROUTINE_SUSPENDED passes through so the caller suspends; any other outcome
                    // is reported as Unit.INSTANCE, and upstream's value is dropped.
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            // Each case repeats the same collect-and-map step, and only the mode handed to
            // IndexedCollector differs.
            case 1:
                {
                    IndexedCollector wrapped = new IndexedCollector(collector, 1);
                    Object outcome = this.upstream.collect(wrapped, continuation);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 2:
                {
                    IndexedCollector wrapped = new IndexedCollector(collector, 2);
                    Object outcome = this.upstream.collect(wrapped, continuation);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            default:
                {
                    IndexedCollector wrapped = new IndexedCollector(collector, 3);
                    Object outcome = this.upstream.collect(wrapped, continuation);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
        }
    }
}
