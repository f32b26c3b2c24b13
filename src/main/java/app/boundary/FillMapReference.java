/*
 * Binds a CityViewModel as a no-argument callable that starts or stops filling the map, chosen by
 * kind. The reference details passed in go to the superclass.
 */
package app.boundary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Merged bound references CityViewModel::startFillMap (kind 2) and ::stopFillMap (kind 3). */
public final class FillMapReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FillMapReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 2 starts filling; every other kind, not just 3, stops it.
        switch (this.kind) {
            case 2:
                ((CityViewModel) this.receiver).startFillMap();
                return Unit.INSTANCE;
            default:
                ((CityViewModel) this.receiver).stopFillMap();
                return Unit.INSTANCE;
        }
    }
}
