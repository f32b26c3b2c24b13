/*
 * Routes one-argument callbacks from the city screen to CityViewModel, chosen by kind. Kinds 0 to
 * 2 store an ImportProgress in the view model's state flow, and 3 starts an import for a picked
 * Uri. Kinds 4 and 5 pass a Boolean to updateSettings, and any other kind passes a rounded Float.
 * The state updates use compare-and-set retry loops, so a concurrent write between read and store
 * is not overwritten.
 */
package app.boundary;

import androidx.lifecycle.ViewModelKt;

import app.cities.CityBoundary;
import app.importing.ImportProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Callbacks of the city screen, chosen by {@code kind}: import progress updates,
 * starting an import from a picked file, and map setting changes.
 */
public final class ProgressListener implements Function1 {
    /**
     * Any value outside 0 to 5 takes the default branch, which casts its input to Float.
     */
    public final int kind;
    public final CityViewModel viewModel;

    public ProgressListener(CityViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                ImportProgress p = (ImportProgress) input;
                // Only this branch rejects a null progress. Kinds 1 and 2 pass whatever they
                // receive to copy.
                Intrinsics.checkNotNullParameter(p, "progress");
                MutableStateFlow importProgress = this.viewModel.mutableState;
                Object value;
                // If another writer changes the state between getValue and compareAndSet, the copy
                // is rebuilt from the newer value and the store is retried.
                do {
                    value = importProgress.getValue();
                } while (!importProgress.compareAndSet(value, PlayerState.copy((PlayerState) value, null, null, null, null, 0, 0, null, false, 0, 0, 0, null, null, false, false, p, false, null, null, false, false, false, null, null, false, 33521663)));
                return Unit.INSTANCE;
            }
            // This is the same update as kind 0, written as a loop that returns on the first true
            // result from compareAndSet.
            case 1: {
                ImportProgress p2 = (ImportProgress) input;
                MutableStateFlow resetAndSelect = this.viewModel.mutableState;
                while (true) {
                    Object value2 = resetAndSelect.getValue();
                    if (resetAndSelect.compareAndSet(value2, PlayerState.copy((PlayerState) value2, null, null, null, null, 0, 0, null, false, 0, 0, 0, null, null, false, false, p2, false, null, null, false, false, false, null, null, false, 33521663))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // This is the same update as kind 0.
            case 2: {
                ImportProgress p3 = (ImportProgress) input;
                MutableStateFlow importProgress2 = this.viewModel.mutableState;
                Object value3;
                do {
                    value3 = importProgress2.getValue();
                } while (!importProgress2.compareAndSet(value3, PlayerState.copy((PlayerState) value3, null, null, null, null, 0, 0, null, false, 0, 0, 0, null, null, false, false, p3, false, null, null, false, false, false, null, null, false, 33521663)));
                return Unit.INSTANCE;
            }
            case 3: {
                android.net.Uri uri = (android.net.Uri) input;
                // A null Uri or no selected boundary returns without effect. Otherwise an
                // ImportCoroutine for the boundary id and Uri is passed, with the view model
                // scope, to N2.y_2.t.
                if (uri != null) {
                    CityViewModel cityViewModel = this.viewModel;
                    // The boundary is read when the callback fires, not when the listener was
                    // built, so it follows the current selection.
                    CityBoundary cityBoundary = ((PlayerState) cityViewModel.mutableState.getValue()).selectedBoundary;
                    if (cityBoundary != null) {
                        N2.y_2.t(ViewModelKt.getViewModelScope(cityViewModel), null, new ImportCoroutine(cityBoundary.id, uri, cityViewModel, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 4 and 5 each fill one slot of updateSettings and leave the others null,
                // with a different trailing int for each.
                CityViewModel.updateSettings(this.viewModel, (Boolean) input, null, null, 6);
                return Unit.INSTANCE;
            }
            case 5: {
                CityViewModel.updateSettings(this.viewModel, null, (Boolean) input, null, 5);
                return Unit.INSTANCE;
            }
            default: {
                // roundToInt rounds to the nearest Int, so 14.4f gives 14 and 14.6f gives 15, and
                // a NaN input throws IllegalArgumentException.
                CityViewModel.updateSettings(this.viewModel, null, null, MathKt.roundToInt((Float) input), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
