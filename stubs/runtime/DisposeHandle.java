// Stands for androidx.compose.runtime.DisposableEffectResult (run = dispose).
package runtime;

import androidx.compose.runtime.DisposableEffectResult;

public interface DisposeHandle extends DisposableEffectResult {
    void run();

    @Override
    default void dispose() {
        run();
    }
}
