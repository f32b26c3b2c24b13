package N2;

import app.boundary.CityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Merged bound references; kind 1 is CityViewModel::updateCitySearchQuery. */
public final class d0_2 extends C2.j_2 implements Function1 {
    public final int kind;

    public d0_2(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                ((CityViewModel) this.receiver).updateCitySearchQuery((String) obj);
                return Unit.INSTANCE;
        }
    }
}
