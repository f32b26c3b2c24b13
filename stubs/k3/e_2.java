// Stands for an R8 merge of statics of several libraries and the app: g = the app's CityMapScreen.
package k3;

import androidx.compose.runtime.Composer;

import app.boundary.CityViewModel;
import app.boundary.PlayerState;
import app.boundary.ScreensKt;

public final class e_2 {
    private e_2() {
    }

    public static void g(CityViewModel viewModel, PlayerState state, V.p_2 modifier, Composer composer, int changed) {
        ScreensKt.CityMapScreen(viewModel, state, modifier.real(), composer, changed);
    }
}
