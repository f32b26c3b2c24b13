package app.boundary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged Function0 lambdas of the city screen; kind 7 opens the city search (the empty state's action). */
public final class y_2 implements Function0 {
    public final int kind;
    public final Object target;

    public y_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ((CityViewModel) this.target).setCitySearchVisible(true);
                return Unit.INSTANCE;
        }
    }
}
