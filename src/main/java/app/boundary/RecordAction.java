package app.boundary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged Function0 lambdas; kind 1 is the city screen's FAB: ask for the location permission, or start filling the map. */
public final class RecordAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RecordAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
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
