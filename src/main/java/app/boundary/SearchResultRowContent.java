/*
 * Item content for a lazy list. Given the item scope, index, composer and change flags, it looks
 * up results[index] and emits a full-width clickable row whose content is a SearchItemContent of
 * the matching kind. Clicking runs a remembered SelectCallback. Kind 0 treats the list as
 * CityBoundary entries and selects a saved city; any other kind treats it as NominatimSearchResult
 * entries and saves the result. isSavingBoundary is read from uiState on every run, so rows become
 * disabled while a save is in progress.
 */
package app.boundary;

import G.m0_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.cities.CityBoundary;

import com.lanvitor.zoulushang.nominatim.NominatimSearchResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SearchResultRowContent extends Lambda implements Function4 {
    public final int kind;
    public final List results;
    public final State uiState;
    public final CityViewModel viewModel;

    /**
     * The parameter order (list, model, state, kind) differs from the field order. Callers must
     * pass the kind last.
     */
    public SearchResultRowContent(List list, CityViewModel cityViewModel, State state, int i) {
        super(4);
        this.kind = i;
        this.results = list;
        this.viewModel = cityViewModel;
        this.uiState = state;
    }

    // kind 0 renders a saved city row, any other kind a search result row
    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int i;
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When bits 6 are clear, 4 is ORed in if composer.changed(itemScope) is true, else 2.
                // Bits 48 are filled the same way for the index, using 32 or 16.
                if ((changed & 6) == 0) {
                    i = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    i = changed;
                }
                if ((changed & 48) == 0) {
                    i |= composer.changed(index) ? 32 : 16;
                }
                // 147 covers bits 1, 2, 16 and 128, so this fails only when 2, 16 and 128 are set
                // and bit 1 is clear. For example, changed 128 with scope and index unchanged
                // gives 128|2|16 = 146, so the first argument is false and i & 1 = 0 is passed.
                // Changed 0 gives 18, and the row executes.
                if (!composer.shouldExecute((i & 147) != 146, i & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The index must be inside the list, and the element must be a CityBoundary
                    // for this kind, or the cast throws.
                    CityBoundary result = (CityBoundary) this.results.get(index);
                    // This outer group is closed by the last endReplaceGroup in this branch, after
                    // the row is emitted.
                    composer.startReplaceGroup(632797058);
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    boolean enabled = !((PlayerState) this.uiState.getValue()).isSavingBoundary;
                    // This inner group holds only the remembered callback. It is closed before the
                    // clickable modifier is built.
                    composer.startReplaceGroup(-1633490746);
                    CityViewModel cityViewModel = this.viewModel;
                    // The non-short-circuit | makes both checks run on every pass, so each one
                    // reads its own slot even when the first already reports a change.
                    boolean inputsChanged = composer.changedInstance(cityViewModel) | composer.changed(result);
                    Object cached = composer.rememberedValue();
                    // A SelectCallback is built only when the model or the row changed or
                    // rememberedValue() returned the Empty marker. Otherwise the stored instance is
                    // reused.
                    if (inputsChanged || cached == Composer.Companion.getEmpty()) {
                        // Kind 0 makes the click launch CityTimestampCoroutine for this city in
                        // the model's viewModelScope.
                        cached = new SelectCallback(cityViewModel, result, 0);
                        composer.updateRememberedValue(cached);
                    }
                    // The remembered value must be a Function0. Only SelectCallback instances are
                    // stored in this slot.
                    Function0 action = (Function0) cached;
                    composer.endReplaceGroup();
                    Modifier clickable = androidx.compose.foundation.a.d(fillElement, enabled, action);
                    // The row content is SearchItemContent kind 0, bound to this row's city. It is
                    // remembered under its own key.
                    m0_2.a(ComposableLambdaKt.rememberComposableLambda(-1850529016, true, new SearchItemContent(0, result), composer, 0), clickable, null, 0.0f, 0.0f, composer, 6);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) itemScopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    i = (composer2.changed(itemScope2) ? 4 : 2) | changed2;
                } else {
                    i = changed2;
                }
                if ((changed2 & 48) == 0) {
                    i |= composer2.changed(index2) ? 32 : 16;
                }
                // This is the same execute rule as the city branch. For example, changed 0 with
                // nothing changed gives 18, so the row executes.
                if (!composer2.shouldExecute((i & 147) != 146, i & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Here the element must be a NominatimSearchResult. Any other type throws at
                    // the cast.
                    NominatimSearchResult result2 = (NominatimSearchResult) this.results.get(index2);
                    // This group key differs from the city branch, so the two kinds of row never
                    // share a slot group.
                    composer2.startReplaceGroup(-3465362);
                    Modifier fillElement2 = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    boolean enabled2 = !((PlayerState) this.uiState.getValue()).isSavingBoundary;
                    composer2.startReplaceGroup(-1633490746);
                    CityViewModel cityViewModel2 = this.viewModel;
                    // The row is checked here with changedInstance, while the city branch checks it
                    // with changed.
                    boolean inputsChanged2 = composer2.changedInstance(cityViewModel2) | composer2.changedInstance(result2);
                    Object cached2 = composer2.rememberedValue();
                    if (inputsChanged2 || cached2 == Composer.Companion.getEmpty()) {
                        // Kind 1 makes the click launch CityBoundarySaveCoroutine for this result.
                        cached2 = new SelectCallback(cityViewModel2, result2, 1);
                        composer2.updateRememberedValue(cached2);
                    }
                    Function0 action2 = (Function0) cached2;
                    composer2.endReplaceGroup();
                    Modifier clickable2 = androidx.compose.foundation.a.d(fillElement2, enabled2, action2);
                    // SearchItemContent kind 1 shows the result's displayName. It is remembered
                    // under a key distinct from the city row's key.
                    m0_2.a(ComposableLambdaKt.rememberComposableLambda(2131654933, true, new SearchItemContent(1, result2), composer2, 0), clickable2, null, 0.0f, 0.0f, composer2, 6);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
