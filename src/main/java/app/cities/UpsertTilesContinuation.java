/*
 * Suspension frame for the static PageRepository.upsertTiles, keeping the replace flag, callback,
 * items, city id and offset across suspensions. Resuming stores the result, sets the sign bit of
 * label and calls upsertTiles again with this frame.
 */
package app.cities;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class UpsertTilesContinuation extends ContinuationImpl {
    public final PageRepository repository;
    public boolean replace;
    public Function1 callback;
    public List items;
    public Object result;
    public long cityId;
    public int offset;
    public int label;

    public UpsertTilesContinuation(PageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return PageRepository.upsertTiles(this.repository, 0L, 0, false, null, this);
    }
}
