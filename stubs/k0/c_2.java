// Stands for an R8 merge of statics of several libraries and the app: b = the app's CityDetailsScreen.
package k0;

import androidx.compose.runtime.Composer;

import app.boundary.CityViewModel;
import app.boundary.ScreensKt;

public final class c_2 {
    private c_2() {
    }

    public static void b(CityViewModel viewModel, V.p_2 modifier, Composer composer, int changed) {
        ScreensKt.CityDetailsScreen(viewModel, modifier.real(), composer, changed);
    }
}
