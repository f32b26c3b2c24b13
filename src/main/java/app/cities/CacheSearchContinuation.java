package app.cities;

import com.lanvitor.zoulushang.nominatim.NominatimSearchResult;

import java.util.List;

public final class CacheSearchContinuation extends t2.c_2 {
    public final PageRepository repository;
    public NominatimSearchResult searchResult;
    public List results;
    public List cities;
    public Object result;
    public int label;

    public CacheSearchContinuation(PageRepository repository, t2.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // cacheSearch is static, so the repository is passed in; searchResult, results and cities
        // keep its state across suspension.
        return this.repository.insertBoundary(null, this);
    }
}
