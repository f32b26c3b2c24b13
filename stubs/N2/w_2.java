// Stands for kotlinx.coroutines.CoroutineScope.
package N2;

import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {
}
