package com.jalsazo.lib.raynet.base.utils;

import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A URL written back from its parts: each query pair keeps its "&" between, none trails.
 */
public class NetUrlTest {

    @Test
    public void aQueryOfTwoPairsIsWrittenWithOneSeparator() {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("a", "1");
        query.put("b", "2");

        String url = new NetUrl("http", "localhost", 8080, "/v1", query).toString();

        assertTrue(url, url.endsWith("localhost:8080/v1?a=1&b=2"));
    }
}
