// Stands for androidx.compose.runtime.DisposableEffectScope (a final class), wrapped: new EffectScope(this) inside DisposableEffect.
package runtime;

import androidx.compose.runtime.DisposableEffectScope;

public final class EffectScope {
    public final DisposableEffectScope real;

    public EffectScope(DisposableEffectScope real) {
        this.real = real;
    }
}
