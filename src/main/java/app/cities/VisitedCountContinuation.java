package app.cities;

import java.util.HashMap;

public final class VisitedCountContinuation extends t2.c_2 {
    public final PageRepository repository;
    public long cityId;
    public HashMap counts;
    public Object result;
    public int label;

    public VisitedCountContinuation(PageRepository repository, t2.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The high bit of label marks re-entry; cityId and counts hold saveVisitedCounts's state
        // across suspension.
        label |= Integer.MIN_VALUE;
        return this.repository.saveVisitedCounts(0L, null, 0, this);
    }
}
