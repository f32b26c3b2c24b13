// Stands for androidx.lifecycle.ViewModelKt (g = getViewModelScope).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class H_2 {
    private H_2() {
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
