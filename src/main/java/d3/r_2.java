package d3;

import app.boundary.CityViewModel;
import app.boundary.PlayerOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged Function0 lambdas; kind 1 is the city screen's FAB: ask for the location permission, or start filling the map. */
public final class r_2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public r_2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                PlayerOptions options = (PlayerOptions) this.first;
                CityViewModel viewModel = (CityViewModel) this.second;
                if (!options.permissionGranted) {
                    options.requestPermission.invoke();
                } else {
                    viewModel.startFillMap();
                }
                return Unit.INSTANCE;
        }
    }
}
