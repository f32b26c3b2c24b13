/*
 * Binds a CityViewModel as a one-argument callback that forwards each new search text to
 * updateCitySearchQuery.
 */
package app.boundary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Merged bound references; kind 1 is CityViewModel::updateCitySearchQuery. */
public final class SearchQueryReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SearchQueryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object query) {
        // Every kind takes this branch; the argument is cast to String, so a non-String value
        // throws ClassCastException.
        switch (this.kind) {
            default:
                ((CityViewModel) this.receiver).updateCitySearchQuery((String) query);
                return Unit.INSTANCE;
        }
    }
}
