package app.cities;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

public final class CombineCountsAction extends t2.i_2 implements B2.f_2 {
    public final PageRepository repository;
    public List tiles;
    public MapSettings settings;

    public CombineCountsAction(PageRepository repository, r2.c_2 completion) {
        super(3, completion);
        this.repository = repository;
    }

    @Override
    public final Object f(Object visited, Object settings, Object continuation) {
        // Makes a fresh action per call, so concurrent combinations never share tiles or settings.
        CombineCountsAction action = new CombineCountsAction(this.repository, r2.c_2.of(continuation));
        action.tiles = (List) visited;
        action.settings = (MapSettings) settings;
        return action.l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        List visited = this.tiles;
        MapSettings settings = this.settings;
        // Only gridZoom from settings reaches the summary; the grid visibility flags do not change
        // it.
        return PageRepository.summarizeTiles(settings.gridZoom, visited);
    }
}
