// Stands for an R8-merged class of the app: a = the app's SettingsOverlayScreen.
package h3;

import app.boundary.CityViewModel;
import app.boundary.ScreensKt;

public final class a {
    private a() {
    }

    public static void a(CityViewModel viewModel, V.p_2 modifier, J.p_2 composer, int changed) {
        ScreensKt.SettingsOverlayScreen(viewModel, modifier.real(), composer.real, changed);
        composer.sync();
    }
}
