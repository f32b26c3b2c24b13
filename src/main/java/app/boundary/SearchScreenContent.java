/*
 * Content for a padded scaffold body, picked by kind. Kind 0 builds a column that fills the padded
 * area. The column holds a query field wired to updateCitySearchQuery, an indicator while
 * isSearching is true, a saving message while isSavingBoundary is true, and a LazyColumn filled by
 * CitySearchList that takes the remaining height. Any other kind reads settingsDialogVisible,
 * showDetails and showCitySearch from uiState and composes exactly one screen from ScreensKt. The
 * model and the State holder are shared with every callback and child built here. Each flag is
 * read through getValue() at the point it is used.
 */
package app.boundary;

import G.H0_2;
import G.R0_2;
import G.i2_2;

import J.i0_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchScreenContent implements Function3 {
    public final int kind;
    public final CityViewModel viewModel;
    public final State uiState;

    /**
     * The constructor takes model, state, then kind, unlike SearchResultRowContent, which takes
     * kind last.
     */
    public SearchScreenContent(CityViewModel cityViewModel, State state, int i) {
        this.kind = i;
        this.viewModel = cityViewModel;
        this.uiState = state;
    }

    // kind 0 renders the city search body, any other kind picks the scaffold's screen from the state flags
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                PaddingValues padding = (PaddingValues) paddingArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When bits 6 are clear, 4 or 2 is ORed in from composer.changed(padding). Only a
                // masked value of 18 with getSkipping() true skips drawing. For example, 0 with
                // changed false gives 2, and 2 & 19 = 2, so the body draws.
                if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier baseModifier = Modifier.Companion;
                    // fillMaxSize comes before padding, so the scaffold padding is applied inside
                    // the full-size area.
                    Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding);
                    Modifier innerModifier = androidx.compose.foundation.layout.b_2.d(paddedModifier, 16);
                    // Children stack from the top, aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This opens the column node that endNode closes after the LazyColumn.
                    // Everything emitted in between is a child of this column.
                    composer.startReusableNode();
                    // A node is created on first insertion and reused on later passes.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    J.b_2.t(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    J.b_2.t(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is set on first insertion, or when the remembered value no
                    // longer equals the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        i0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    J.b_2.t(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    State state = this.uiState;
                    // The query shown is the value held by the state at this composition.
                    String query = ((PlayerState) state.getValue()).citySearchQuery;
                    // This group holds only the remembered query callback and closes right after
                    // it.
                    composer.startReplaceGroup(5004770);
                    CityViewModel cityViewModel = this.viewModel;
                    boolean modelChanged = composer.changedInstance(cityViewModel);
                    Object queryCallback = composer.rememberedValue();
                    // The callback wraps updateCitySearchQuery(String) on this model. It is
                    // rebuilt only when the model changes or rememberedValue() returned Empty.
                    if (modelChanged || queryCallback == Composer.Companion.getEmpty()) {
                        // The stored value is cast to FunctionReferenceImpl just below, so
                        // SearchQueryReference must be one.
                        queryCallback = new SearchQueryReference(1, cityViewModel, CityViewModel.class, "updateCitySearchQuery", "updateCitySearchQuery(Ljava/lang/String;)V", 0, 1);
                        composer.updateRememberedValue(queryCallback);
                    }
                    FunctionReferenceImpl queryFunction = (FunctionReferenceImpl) queryCallback;
                    composer.endReplaceGroup();
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    // The field is disabled while a boundary is being saved. The same flag
                    // disables the result rows.
                    boolean enabled = !((PlayerState) state.getValue()).isSavingBoundary;
                    H0_2.a(query, (Function1) queryFunction, fillElement, enabled, null, CitySearchSingletons.searchFieldLabel, null, null, null, true, 0, 0, null, null, composer, 1573248);
                    // This group gives the optional indicator a fixed slot, whether or not it is
                    // drawn.
                    composer.startReplaceGroup(-18874179);
                    if (((PlayerState) state.getValue()).isSearching) {
                        R0_2.a(androidx.compose.foundation.layout.b_2.g(baseModifier, 0.0f, 16, 0.0f, 0.0f, 13), 0L, 0.0f, 0L, 0, composer, 6, 30);
                    }
                    // endReplaceGroup runs whether or not the block drew, closing the group started
                    // before the check.
                    composer.endReplaceGroup();
                    // A separate group key gives the saving message its own slot, independent of
                    // the indicator.
                    composer.startReplaceGroup(-18869627);
                    if (((PlayerState) state.getValue()).isSavingBoundary) {
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        i2_2.b("Saving city boundary…", androidx.compose.foundation.layout.b_2.g(baseModifier, 0.0f, 16, 0.0f, 0.0f, 13), 0L, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composer, 54, 65532);
                    }
                    composer.endReplaceGroup();
                    // The weight is the constant 1.0, so this check never throws.
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the LazyColumn take whatever height the field
                    // and messages leave in the column.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    // This group holds only the remembered list content.
                    composer.startReplaceGroup(-1633490746);
                    // The content is rebuilt only when the state holder or the model changes, or
                    // when rememberedValue() returned Empty.
                    boolean inputsChanged = composer.changed(state) | composer.changedInstance(cityViewModel);
                    Object listContent = composer.rememberedValue();
                    if (inputsChanged || listContent == Composer.Companion.getEmpty()) {
                        // The content receives the State holder and the model. It must be a
                        // Function1, because it is cast to one below.
                        listContent = new CitySearchList(9, state, cityViewModel);
                        composer.updateRememberedValue(listContent);
                    }
                    Function1 contentFunction = (Function1) listContent;
                    composer.endReplaceGroup();
                    // Every argument but the modifier and the content is defaulted (mask 510).
                    LazyDslKt.LazyColumn(layoutWeightElement, null, null, false, null, null, null, false, null, contentFunction, composer, 0, 510);
                    // endNode comes after the LazyColumn so that the list is the column's last
                    // child.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            default:
                PaddingValues scaffoldPadding = (PaddingValues) paddingArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                // This is the same skip rule as kind 0. For example, flag 0 with unchanged padding
                // gives 2, so the screen is chosen and drawn.
                if ((((changed2 & 6) == 0 ? changed2 | (composer2.changed(scaffoldPadding) ? 4 : 2) : changed2) & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    State state2 = this.uiState;
                    // The overlay flag is read first, since it takes priority over every other
                    // screen.
                    boolean overlayShown = ((PlayerState) state2.getValue()).settingsDialogVisible;
                    CityViewModel cityViewModel2 = this.viewModel;
                    // The flags are checked in fixed priority: showOverlay, then showDetails, then
                    // showCitySearch. The last branch draws only when all three are false. With
                    // showOverlay and showDetails both true, only the SettingsOverlayScreen branch
                    // draws.
                    if (overlayShown) {
                        // Each screen has its own group key. Switching screens replaces that
                        // group's contents rather than reusing the previous screen's slots.
                        composer2.startReplaceGroup(-1928327761);
                        // Every branch applies scaffoldPadding to Modifier.Companion.
                        ScreensKt.SettingsOverlayScreen(cityViewModel2, PaddingKt.padding(Modifier.Companion, scaffoldPadding), composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (((PlayerState) state2.getValue()).showDetails) {
                        composer2.startReplaceGroup(-1928322421);
                        ScreensKt.CityDetailsScreen(cityViewModel2, PaddingKt.padding(Modifier.Companion, scaffoldPadding), composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (((PlayerState) state2.getValue()).showCitySearch) {
                        composer2.startReplaceGroup(-1928317139);
                        ScreensKt.CitySearchScreen(cityViewModel2, PaddingKt.padding(Modifier.Companion, scaffoldPadding), composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1928312271);
                        // Only the map screen also receives the current PlayerState value
                        // directly, alongside the model.
                        ScreensKt.CityMapScreen(cityViewModel2, (PlayerState) state2.getValue(), PaddingKt.padding(Modifier.Companion, scaffoldPadding), composer2, 0);
                        composer2.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
