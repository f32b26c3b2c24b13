/*
 * Suspension frame for PageRepository.saveLiveCounts. It keeps the city id and the HashMap of
 * counts across suspensions, and on resumption records the result, marks label and calls
 * saveLiveCounts again with this frame.
 */
package app.cities;

import java.util.HashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveCountContinuation extends ContinuationImpl {
    public final PageRepository repository;
    public long cityId;
    public HashMap counts;
    public Object result;
    public int label;

    public LiveCountContinuation(PageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.repository.saveLiveCounts(0L, null, 0, this);
    }
}
