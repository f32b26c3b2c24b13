// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (d = rememberComposableLambda, tracked).
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {
    }

    public static d_2 d(int key, Function2 block, Composer composer) {
        return new d_2((Function2) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
