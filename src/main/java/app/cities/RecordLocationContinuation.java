/*
 * Suspension frame for PageRepository.recordLocation, keeping latitude, longitude and a timestamp
 * across suspensions. When resumed, it stores the result, sets the sign bit of label and calls
 * recordLocation again with this frame.
 */
package app.cities;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordLocationContinuation extends ContinuationImpl {
    public final PageRepository repository;
    public Object result;
    public double latitude;
    public long timestamp;
    public double longitude;
    public int label;

    public RecordLocationContinuation(PageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.repository.recordLocation(0L, 0.0, 0.0, null, this);
    }
}
