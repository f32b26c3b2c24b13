// Stands for ViewCompat.setOnApplyWindowInsetsListener (CleanupAction kind 4); compile only.
package viewsupport;

import android.view.View;

public final class InsetsListeners {
    public static void setApplyListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
