/*
 * Suspension frame for the static PageRepository.insertTiles. It carries the repository, the
 * replace flag, the pending and item lists, the city id and an offset across suspensions, and on
 * resumption calls insertTiles again with this frame.
 */
package app.cities;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertTilesContinuation extends ContinuationImpl {
    public final PageRepository repository;
    public boolean replace;
    public List pending;
    public List items;
    public Object result;
    public long cityId;
    public int offset;
    public int label;

    public InsertTilesContinuation(PageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return PageRepository.insertTiles(this.repository, 0L, 0, false, this);
    }
}
