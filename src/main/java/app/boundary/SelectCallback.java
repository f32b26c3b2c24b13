package app.boundary;

import androidx.lifecycle.ViewModelKt;

import app.cities.CityBoundary;

import com.lanvitor.zoulushang.nominatim.NominatimSearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * target must match kind: a CityBoundary for 0, a NominatimSearchResult for any other kind. A
 * mismatch is not caught at construction and throws ClassCastException only when invoke() runs.
 */
public final class SelectCallback implements Function0 {
    public final int kind;
    public final Object target;
    public final CityViewModel viewModel;

    public SelectCallback(CityViewModel cityViewModel, Object target, int kind) {
        this.kind = kind;
        this.viewModel = cityViewModel;
        this.target = target;
    }

    // kind 0 picks a saved city, any other kind saves a search result
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CityViewModel cityModel = this.viewModel;
                CityBoundary city = (CityBoundary) this.target;
                N2.y_2.t(ViewModelKt.getViewModelScope(cityModel), null, new CityTimestampCoroutine(cityModel, city, null), 3);
                return Unit.INSTANCE;
            default:
                CityViewModel searchModel = this.viewModel;
                NominatimSearchResult result = (NominatimSearchResult) this.target;
                N2.y_2.t(ViewModelKt.getViewModelScope(searchModel), null, new CityBoundarySaveCoroutine(searchModel, result, null), 3);
                return Unit.INSTANCE;
        }
    }
}
