/*
 * Suspension frame for PageRepository.loadTiles, holding the city id and the tile list between
 * suspensions. Resumption stores the result, sets the sign bit of label and calls loadTiles again
 * with this frame.
 */
package app.cities;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTilesContinuation extends ContinuationImpl {
    public final PageRepository repository;
    public long cityId;
    public List tiles;
    public Object result;
    public int label;

    public LoadTilesContinuation(PageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.repository.loadTiles(0L, 0, this);
    }
}
