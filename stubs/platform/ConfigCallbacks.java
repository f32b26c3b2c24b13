// Stands for compose-ui's configuration ComponentCallbacks (CleanupAction kind 5); compile only.
package platform;

import android.content.ComponentCallbacks;

public interface ConfigCallbacks extends ComponentCallbacks {
}
