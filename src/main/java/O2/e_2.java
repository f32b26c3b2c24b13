package O2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.boundary.CityViewModel;
import app.boundary.IndexedItemGetter;
import app.boundary.PlayerState;
import app.boundary.SearchResultRowContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Merged Function1 lambdas; kind 9 is the city search list: saved cities, then search results. */
public final class e_2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public e_2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                LazyListScope scope = (LazyListScope) obj;
                J.W0 state = (J.W0) this.first;
                CityViewModel viewModel = (CityViewModel) this.second;
                PlayerState uiState = (PlayerState) state.getValue();
                List saved = uiState.boundaries;
                scope.items(saved.size(), null, new IndexedItemGetter(0, saved), (Function4) ComposableLambdaKt.composableLambdaInstance(-1396282915, true, new SearchResultRowContent(saved, viewModel, (J.a0_2) state, 0)));
                List results = uiState.searchResults;
                scope.items(results.size(), null, new IndexedItemGetter(1, results), (Function4) ComposableLambdaKt.composableLambdaInstance(1153164850, true, new SearchResultRowContent(results, viewModel, (J.a0_2) state, 1)));
                return Unit.INSTANCE;
        }
    }
}
