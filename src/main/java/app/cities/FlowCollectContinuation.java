package app.cities;

public final class FlowCollectContinuation extends t2.c_2 {
    public final IndexedCollector collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(IndexedCollector collector, r2.c_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The high bit of label tells b that it is resuming from this frame.
        label |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }
}
