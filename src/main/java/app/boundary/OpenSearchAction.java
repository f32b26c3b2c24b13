package app.boundary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged Function0 lambdas of the city screen; kind 7 opens the city search (the empty state's action). */
public final class OpenSearchAction implements Function0 {
    public final int kind;
    public final Object target;

    public OpenSearchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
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
