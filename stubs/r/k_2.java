// Stands for androidx.compose.foundation.layout.Arrangement (c = Top).
package r;

import androidx.compose.foundation.layout.Arrangement;

public final class k_2 {
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private k_2() {
    }
}
