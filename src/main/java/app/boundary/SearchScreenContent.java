package app.boundary;

import G.H0_2;
import G.R0_2;
import G.i2_2;
import G.q2_2;
import G.r2_2;

import J.W0;
import J.i0_2;
import J.o0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchScreenContent implements B2.f_2 {
    public final int kind;
    public final CityViewModel viewModel;
    public final J.a0_2 uiState;

    public SearchScreenContent(CityViewModel cityViewModel, J.a0_2 state, int i) {
        this.kind = i;
        this.viewModel = cityViewModel;
        this.uiState = state;
    }

    // kind 0 renders the city search body, any other kind picks the scaffold's screen from the state flags
    @Override
    public final Object f(Object paddingArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                r.I_2 padding = (r.I_2) paddingArg;
                J.p_2 composer = (J.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When bits 6 are clear, 4 or 2 is ORed in from composer.g(padding). Only a masked
                // value of 18 with composer.x() true skips drawing. For example, 0 with g false
                // gives 2, and 2 & 19 = 2, so the body draws.
                if ((((changed & 6) == 0 ? changed | (composer.g(padding) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
                    composer.N();
                } else {
                    V.m_2 baseModifier = V.m_2.a;
                    V.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b, padding);
                    V.p_2 innerModifier = androidx.compose.foundation.layout.b_2.d(paddedModifier, 16);
                    r.t_2 columnPolicy = r.s_2.a(r.k_2.c, V.c_2.o, composer, 0);
                    int compositeKey = composer.P;
                    o0_2 locals = composer.m();
                    V.p_2 materialized = V.a.c(composer, innerModifier);
                    s0.k_2.c.getClass();
                    s0.i_2 nodeFactory = s0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    J.b_2.t(s0.j_2.f, composer, columnPolicy);
                    J.b_2.t(s0.j_2.e, composer, locals);
                    s0.h_2 setCompositeKey = s0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compositeKey))) {
                        i0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    J.b_2.t(s0.j_2.d, composer, materialized);
                    W0 state = this.uiState;
                    // Each flag is read through state.getValue() at its own use, so every check
                    // sees the value current at that point.
                    String query = ((PlayerState) state.getValue()).citySearchQuery;
                    composer.S(5004770);
                    CityViewModel cityViewModel = this.viewModel;
                    boolean modelChanged = composer.i(cityViewModel);
                    Object queryCallback = composer.H();
                    // The callback wraps updateCitySearchQuery(String) on this model. It is
                    // rebuilt only when the model changes or H() returned J.k_2.a.
                    if (modelChanged || queryCallback == J.k_2.a) {
                        queryCallback = new SearchQueryReference(1, cityViewModel, CityViewModel.class, "updateCitySearchQuery", "updateCitySearchQuery(Ljava/lang/String;)V", 0, 1);
                        composer.c0(queryCallback);
                    }
                    FunctionReferenceImpl queryFunction = (FunctionReferenceImpl) queryCallback;
                    composer.p(false);
                    V.p_2 fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The flag is false while a boundary is being saved.
                    boolean enabled = !((PlayerState) state.getValue()).isSavingBoundary;
                    H0_2.a(query, (Function1) queryFunction, fillElement, enabled, null, CitySearchSingletons.searchFieldLabel, null, null, null, true, 0, 0, null, null, composer, 1573248);
                    composer.S(-18874179);
                    // The isSearching and isSavingBoundary checks are independent, so both blocks
                    // can draw in the same pass.
                    if (((PlayerState) state.getValue()).isSearching) {
                        R0_2.a(androidx.compose.foundation.layout.b_2.g(baseModifier, 0.0f, 16, 0.0f, 0.0f, 13), 0L, 0.0f, 0L, 0, composer, 6, 30);
                    }
                    // p(false) runs whether or not the block drew, closing the S call before the
                    // check.
                    composer.p(false);
                    composer.S(-18869627);
                    if (((PlayerState) state.getValue()).isSavingBoundary) {
                        D0.N_2 textStyle = ((q2_2) composer.k(r2_2.a)).k;
                        i2_2.b("Saving city boundary…", androidx.compose.foundation.layout.b_2.g(baseModifier, 0.0f, 16, 0.0f, 0.0f, 13), 0L, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composer, 54, 65532);
                    }
                    composer.p(false);
                    if (!(1.0f > 0.0)) {
                        s.a.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 lets this element take the column space left after the field
                    // and status lines.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    composer.S(-1633490746);
                    // The content is rebuilt only when the state holder or the model changes, or
                    // when H() returned J.k_2.a.
                    boolean inputsChanged = composer.g(state) | composer.i(cityViewModel);
                    Object listContent = composer.H();
                    if (inputsChanged || listContent == J.k_2.a) {
                        listContent = new CitySearchList(9, state, cityViewModel);
                        composer.c0(listContent);
                    }
                    Function1 contentFunction = (Function1) listContent;
                    composer.p(false);
                    k3.f_2.b(layoutWeightElement, null, null, null, null, null, false, null, contentFunction, composer, 0);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            default:
                r.I_2 scaffoldPadding = (r.I_2) paddingArg;
                J.p_2 composer2 = (J.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((((changed2 & 6) == 0 ? changed2 | (composer2.g(scaffoldPadding) ? 4 : 2) : changed2) & 19) == 18 && composer2.x()) {
                    composer2.N();
                } else {
                    W0 state2 = this.uiState;
                    boolean overlayShown = ((PlayerState) state2.getValue()).settingsDialogVisible;
                    CityViewModel cityViewModel2 = this.viewModel;
                    // The flags are checked in fixed priority: showOverlay, then showDetails, then
                    // showCitySearch. The last branch draws only when all three are false. With
                    // showOverlay and showDetails both true, only the h3.a.a branch draws.
                    if (overlayShown) {
                        composer2.S(-1928327761);
                        // Every branch applies scaffoldPadding to V.m_2.a.
                        h3.a.a(cityViewModel2, androidx.compose.foundation.layout.b_2.c(V.m_2.a, scaffoldPadding), composer2, 0);
                        composer2.p(false);
                    } else if (((PlayerState) state2.getValue()).showDetails) {
                        composer2.S(-1928322421);
                        k0.c_2.b(cityViewModel2, androidx.compose.foundation.layout.b_2.c(V.m_2.a, scaffoldPadding), composer2, 0);
                        composer2.p(false);
                    } else if (((PlayerState) state2.getValue()).showCitySearch) {
                        composer2.S(-1928317139);
                        k3.f_2.c(cityViewModel2, androidx.compose.foundation.layout.b_2.c(V.m_2.a, scaffoldPadding), composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.S(-1928312271);
                        // Only this branch also receives the current PlayerState.
                        k3.e_2.g(cityViewModel2, (PlayerState) state2.getValue(), androidx.compose.foundation.layout.b_2.c(V.m_2.a, scaffoldPadding), composer2, 0);
                        composer2.p(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
