/*
 * Builds GET URLs from a parameter map and wraps org.json parsing of response text.
 */
package com.norvivex.kjdr.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class StringUtil {

    /**
     * Appends the params as a query string: baseUrl?k1=v1&k2=v2, values URL-encoded in UTF-8.
     * An empty map gives baseUrl unchanged.
     */
    public static String getUrl(String baseUrl, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder(baseUrl);
        String sep = "?";
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // String.valueOf accepts any value type. Only the value is URL-encoded, so "a b&c"
            // becomes "a+b%26c", while the key goes in as given; pairs follow the map's iteration
            // order.
            sb.append(sep).append(entry.getKey()).append("=").append(encode(String.valueOf(entry.getValue())));
            sep = "&";
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
            throw new RuntimeException(e);
        }
    }

    public static JSONObject toJsonObject(String json) throws JSONException {
        // Malformed text throws JSONException instead of returning null, so callers must catch it;
        // the same holds for toJsonArray.
        return new JSONObject(json);
    }

    public static JSONArray toJsonArray(String json) throws JSONException {
        return new JSONArray(json);
    }
}
