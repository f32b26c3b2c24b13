// Stands for foundation-layout's WindowInsetsHolder (CleanupAction kind 4); compile only.
package insets;

import android.view.View;

public final class InsetsHolder {
    public int accessCount;
    public View.OnAttachStateChangeListener attachListener;
}
