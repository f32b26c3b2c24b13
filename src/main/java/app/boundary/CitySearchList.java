/*
 * Fills the city search's lazy list in two blocks: first rows for the saved city boundaries, then
 * rows for the search results. Both blocks come from one PlayerState read from the shared Compose
 * State. Each block pairs an IndexedItemGetter over its list with a SearchResultRowContent. That
 * row content gets the same view model and state holder, tagged 0 for saved rows and 1 for result
 * rows.
 */
package app.boundary;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Merged Function1 lambdas; kind 9 is the city search list: saved cities, then search results. */
public final class CitySearchList implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CitySearchList(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // The switch has only a default branch, so every kind runs the list-building body.
        switch (this.kind) {
            default:
                LazyListScope scope = (LazyListScope) scopeArg;
                State state = (State) this.first;
                CityViewModel viewModel = (CityViewModel) this.second;
                // One read serves both blocks, so the saved rows and the result rows always come
                // from the same state value.
                PlayerState uiState = (PlayerState) state.getValue();
                List saved = uiState.boundaries;
                // The key argument is null, so rows are identified by position; a reordered list
                // reuses rows by index rather than by item.
                scope.items(saved.size(), null, new IndexedItemGetter(0, saved), (Function4) ComposableLambdaKt.composableLambdaInstance(-1396282915, true, new SearchResultRowContent(saved, viewModel, (State) state, 0)));
                List results = uiState.searchResults;
                scope.items(results.size(), null, new IndexedItemGetter(1, results), (Function4) ComposableLambdaKt.composableLambdaInstance(1153164850, true, new SearchResultRowContent(results, viewModel, (State) state, 1)));
                return Unit.INSTANCE;
        }
    }
}
