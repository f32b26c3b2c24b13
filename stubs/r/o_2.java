// Stands for androidx.compose.foundation.layout.BoxKt (d = maybeCachedBoxMeasurePolicy).
package r;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class o_2 {
    private o_2() {
    }

    public static q0.H_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new q0.H_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
