// Stands for an R8 merge of statics of several libraries and the app: b = the app's CityDetailsScreen.
package k0;

import app.boundary.CityViewModel;
import app.boundary.ScreensKt;

public final class c_2 {
    private c_2() {
    }

    public static void b(CityViewModel viewModel, V.p_2 modifier, J.p_2 composer, int changed) {
        ScreensKt.CityDetailsScreen(viewModel, modifier.real(), composer.real, changed);
        composer.sync();
    }
}
