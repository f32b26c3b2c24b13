// Stands for androidx.compose.ui.Modifier (OverlayRefreshAction's modifier); compile only.
package ui;

import androidx.compose.ui.Modifier;

public interface ElementSpec extends Modifier {
}
