// Stands for an R8-merged class of the app: a = the app's SettingsOverlayScreen.
package h3;

import androidx.compose.runtime.Composer;

import app.boundary.CityViewModel;
import app.boundary.ScreensKt;

public final class a {
    private a() {
    }

    public static void a(CityViewModel viewModel, V.p_2 modifier, Composer composer, int changed) {
        ScreensKt.SettingsOverlayScreen(viewModel, modifier.real(), composer, changed);
    }
}
