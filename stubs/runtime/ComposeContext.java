// Stands for androidx.compose.runtime.Composer as the invented name in app/mapoverlay; J.p_2 implements it.
package runtime;

import androidx.compose.runtime.Composer;

public interface ComposeContext {
    Composer real();
}
