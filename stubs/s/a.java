// Stands for androidx.compose.foundation.layout.internal.InlineClassHelperKt (a = throwIllegalArgumentException).
package s;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class a {
    private a() {
    }

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
