// Stands for compose-ui's resources ComponentCallbacks (CleanupAction kind 6); compile only.
package platform;

import android.content.ComponentCallbacks;

public interface ResourceCallbacks extends ComponentCallbacks {
}
