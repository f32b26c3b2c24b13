package app.boundary;

import J.i0_2;
import J.o0_2;

import app.cities.MapSettings;

import components.CityComponents;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import map.CityMapView;

/** Screen content: optional overlay, then the map with its controls or an empty state. */
public final class CityScreenContent implements B2.f_2 {
    public final CityViewModel viewModel;
    public final PlayerState state;
    public final PlayerOptions options;

    public CityScreenContent(PlayerState state, CityViewModel viewModel, PlayerOptions options) {
        this.state = state;
        this.viewModel = viewModel;
        this.options = options;
    }

    /**
     * Lays out an outer container with the padding and the optional overlay, then an inner box
     * holding either the empty state (no boundary) or the map with its banner, button, fill
     * controls and stats bar.
     */
    @Override
    public final Object f(Object paddingArg, Object composerArg, Object changedArg) {
        r.I_2 padding = (r.I_2) paddingArg;
        J.p_2 composer = (J.p_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When bits 1 and 2 of the flags are both zero, they are filled from g(padding): 4 if it
        // returns true, otherwise 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.g(padding) ? 4 : 2;
        }
        // 19 masks bits 0, 1 and 4, and 18 is 16 plus 2. The else branch is skipped only when bit
        // 0 is clear, bit 4 is set, the padding bits hold 2 and x() returns true.
        if ((changedFlags & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            final CityViewModel viewModel = this.viewModel;
            V.p_2 modifier = androidx.compose.foundation.layout.c_2.b;
            V.p_2 modifier2 = androidx.compose.foundation.layout.b_2.c(modifier, padding);
            r.t_2 measurePolicy = r.s_2.a(r.k_2.c, V.c_2.o, composer, 0);
            int compoundKey = composer.P;
            o0_2 localMap = composer.m();
            V.p_2 materialized = V.a.c(composer, modifier2);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            s0.h_2 setMeasurePolicy = s0.j_2.f;
            J.b_2.t(setMeasurePolicy, composer, measurePolicy);
            s0.h_2 setLocalMap = s0.j_2.e;
            J.b_2.t(setLocalMap, composer, localMap);
            s0.h_2 setCompoundKey = s0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKey)) {
                i0_2.o(compoundKey, composer, compoundKey, setCompoundKey);
            }
            s0.h_2 setModifier = s0.j_2.d;
            J.b_2.t(setModifier, composer, materialized);
            composer.S(1447152084);
            final PlayerState uiState = state;
            // The overlay is placed in the outer container ahead of the inner box while either
            // flag is set.
            if (uiState.isLoading || uiState.isSyncing) {
                CityComponents.LoadingOverlay(uiState, composer, 0);
            }
            composer.p(false);
            q0.H_2 boxPolicy = r.o_2.d(V.c_2.d, false);
            int boxKey = composer.P;
            o0_2 boxLocalMap = composer.m();
            V.p_2 boxModifier = V.a.c(composer, modifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            J.b_2.t(setMeasurePolicy, composer, boxPolicy);
            J.b_2.t(setLocalMap, composer, boxLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.H(), boxKey)) {
                i0_2.o(boxKey, composer, boxKey, setCompoundKey);
            }
            J.b_2.t(setModifier, composer, boxModifier);
            androidx.compose.foundation.layout.a column = androidx.compose.foundation.layout.a.a;
            J.V_2 emptyMarker = J.k_2.a;
            Object cachedAction = emptyMarker;
            // Without a boundary only the empty state is drawn: no map, banner or controls.
            if (uiState.selectedBoundary == null) {
                composer.S(1833937307);
                composer.S(5004770);
                boolean vmChanged = composer.i(viewModel);
                Object remembered = composer.H();
                if (!vmChanged) {
                    cachedAction = remembered;
                }
                // A new action is built only when viewModel changed or the stored value is still
                // the marker; otherwise the stored action is reused.
                if (vmChanged || cachedAction == emptyMarker) {
                    remembered = new OpenSearchAction(viewModel, 7);
                    composer.c0(remembered);
                    cachedAction = remembered;
                }
                Function0 emptyAction = (Function0) cachedAction;
                composer.p(false);
                CityComponents.EmptyState(emptyAction, composer, 0);
                composer.p(false);
            } else {
                composer.S(1834145596);
                MapSettings settings = uiState.mapSettings;
                boolean unlockedShown = settings.showTakeoutGrid;
                // A hidden layer gets a new empty map rather than null, so CityMap always receives
                // two maps.
                HashMap countMap = unlockedShown ? uiState.takeoutTiles : new HashMap();
                boolean revealedShown = settings.showLiveGrid;
                HashMap revealedMap = revealedShown ? uiState.liveTiles : new HashMap();
                PlayerOptions playerOptions = options;
                CityMapView.CityMap(countMap, revealedMap, settings.gridZoom, uiState.bounds, playerOptions.permissionGranted, uiState.mapOverlay, modifier, null, composer, 1572864);
                composer.S(-910640279);
                // The map is still drawn without permission; the banner is added on top of it.
                if (!playerOptions.permissionGranted) {
                    V.p_2 modifier3 = androidx.compose.foundation.layout.b_2.d(column.a(V.c_2.e), 16);
                    final Function0 requestAction = playerOptions.requestPermission;
                    CityComponents.PermissionBanner(requestAction, modifier3, composer, 0);
                }
                composer.p(false);
                composer.S(-1633490746);
                final CityViewModel viewModel2 = viewModel;
                final PlayerOptions playerOptions2 = options;
                // The non-short-circuit | calls both g and i every time, whatever the first
                // result.
                boolean changed = composer.g(playerOptions2) | composer.i(viewModel2);
                Object fabCached = composer.H();
                if (changed || fabCached == emptyMarker) {
                    fabCached = new RecordAction(1, playerOptions2, viewModel2);
                    composer.c0(fabCached);
                }
                Function0 fabAction = (Function0) fabCached;
                composer.p(false);
                V.p_2 validateCallback = column.a(V.c_2.l);
                V.p_2 validation = androidx.compose.foundation.layout.b_2.d(validateCallback, 16);
                R.d_2 fabContent = CityScreenSingletons.fabContent;
                G.Z_2.a(fabAction, validation, null, 0L, 0L, null, fabContent, composer, 12582912);
                composer.S(5004770);
                boolean startChanged = composer.i(viewModel2);
                Object startCached = composer.H();
                if (startChanged || startCached == emptyMarker) {
                    // The start and stop references are rebuilt only when viewModel changes.
                    startCached = new FillMapReference(0, viewModel2, CityViewModel.class, "startFillMap", "startFillMap()V", 0, 2);
                    composer.c0(startCached);
                }
                FunctionReferenceImpl startReference = (FunctionReferenceImpl) startCached;
                composer.p(false);
                Function0 startFill = (Function0) startReference;
                composer.S(5004770);
                boolean stopChanged = composer.i(viewModel2);
                Object stopCached = composer.H();
                if (stopChanged || stopCached == emptyMarker) {
                    stopCached = new FillMapReference(0, viewModel2, CityViewModel.class, "stopFillMap", "stopFillMap()V", 0, 3);
                    composer.c0(stopCached);
                }
                FunctionReferenceImpl stopReference = (FunctionReferenceImpl) stopCached;
                composer.p(false);
                Function0 stopFill = (Function0) stopReference;
                V.p_2 mapContainer = column.a(V.c_2.j);
                V.p_2 weightModifier = androidx.compose.foundation.layout.b_2.d(mapContainer, 16);
                boolean granted = playerOptions2.permissionGranted;
                Function0 grantAction = playerOptions2.requestPermission;
                CityComponents.FillControls(uiState.isRefreshing, uiState.refreshMinutesLeft, uiState.refreshCount, granted, grantAction, startFill, stopFill, weightModifier, composer, 0);
                // Hidden layers report 0, matching the empty maps passed to the map.
                int unlockedCount = unlockedShown ? uiState.takeoutTileCount : 0;
                int revealedCount = revealedShown ? uiState.liveTileCount : 0;
                V.p_2 modifier4 = androidx.compose.foundation.layout.b_2.g(column.a(V.c_2.k), 0.0f, 0.0f, 0.0f, 72, 7);
                CityComponents.StatsBar(unlockedCount, revealedCount, settings.gridZoom, modifier4, composer, 0);
                composer.p(false);
            }
            // Each S(...) in these branches is followed by a p(false), and these two p(true) calls
            // follow the two V() node setups. Keep the counts matched when changing the structure.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
