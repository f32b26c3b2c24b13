package com.lanvitor.zoulushang.nominatim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import nominatim.NominatimStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NominatimClientTest {
    private NominatimStandIn standIn;
    private NominatimClient client;

    @Before
    public void start() throws Exception {
        standIn = NominatimStandIn.start(0);
        client = new NominatimClient(standIn.url);
    }

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void searchReturnsTheMatchingPlaces() {
        List<String> names = new ArrayList<>();
        for (NominatimSearchResult result : client.search("be")) {
            names.add(result.displayName);
        }
        assertEquals(List.of("Berlin, Deutschland", "Bern, Schweiz"), names);
    }

    @Test
    public void detailsReturnTheOutline() {
        NominatimDetailsResult details = client.details(102);
        assertEquals(102, details.placeId);
        assertTrue(details.geometry.toString().startsWith("{\"type\":\"MultiPolygon\""));
    }
}
