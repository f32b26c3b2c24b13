package d3;

import app.boundary.CityViewModel;
import app.boundary.PlayerOptions;
import app.boundary.PlayerState;

/** Merged Function0 lambdas; kind 1 is the city screen's FAB: pick a JSON file to import unless an import runs. */
public final class r_2 implements B2.a {
    public final int kind;
    public final Object first;
    public final Object second;

    public r_2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default:
                PlayerOptions options = (PlayerOptions) this.first;
                CityViewModel viewModel = (CityViewModel) this.second;
                if (!((PlayerState) viewModel.getState().getValue()).isImporting) {
                    options.pickImportFile.a();
                }
                return n2.x_2.a;
        }
    }
}
