package a0;

import app.boundary.CityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged bound references CityViewModel::startFillMap (kind 2) and ::stopFillMap (kind 3). */
public final class g_2 extends C2.j_2 implements Function0 {
    public final int kind;

    public g_2(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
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
