// Stands for an R8 merge of statics of several libraries and the app: b = Compose LazyColumn, c = the app's CitySearchScreen.
package k3;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.boundary.CityViewModel;
import app.boundary.ScreensKt;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    /** LazyColumn(modifier, content): R8 dropped the default mask; every argument but these two is defaulted (510). */
    public static void b(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed) {
        LazyDslKt.LazyColumn(V.p_2.unwrap(modifier), null, null, false, null, null, null, true, null, content, composer, changed, 510);
    }

    public static void c(CityViewModel viewModel, V.p_2 modifier, Composer composer, int changed) {
        ScreensKt.CitySearchScreen(viewModel, modifier.real(), composer, changed);
    }
}
