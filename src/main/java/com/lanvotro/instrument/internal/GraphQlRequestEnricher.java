/*
 * Rewrites a request's URL path with the operation or first field name taken from a GraphQL query,
 * and sets its status code from an error status found in the response body. Both bodies are parsed
 * as JSON inside one try block, so any failure stops the work silently. A rewrite made before a
 * later failure, such as an unparseable response, is kept on the request.
 */
package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This helper contains logic to "enrich" RequestInfo: logic for
 * dynamically updating endpoint path for GraphQL requests when possible,
 * and extracting GraphQL error status from responses.
 */
public final class GraphQlRequestEnricher {
    /**
     * Tried in order until one yields groups. The first matches "query Name" or "mutation Name".
     * The second matches the keyword and then the first word after an opening brace. The third
     * matches a body that starts with "{" and has no keyword, and captures the first field name.
     */
    private final List<String> graphQlPatterns = Collections.unmodifiableList(Arrays.asList(
            "^(query|mutation)\\s+?([\\w\\d]+)", "^(query|mutation).*?\\{\\s*?([\\w\\d]+)", "^(?!query|mutation)\\{\\s+?([\\w\\d]+)[\\s{(]+"));
    private final List<String> errorKeys = Collections.unmodifiableList(Arrays.asList(
            "error", "errors"));
    private final List<String> statusKeys = Collections.unmodifiableList(Arrays.asList(
            "status", "code", "errorCode"));

    /**
     * Returns the value of the first key that opt finds, or null when none of the keys is present;
     * an explicit JSON null returns JSONObject.NULL, which is non-null and so ends the search.
     */
    private static Object findFirstValue(JSONObject jsonObject, List<String> keys) {
        Object result = null;

        for (String key : keys) {
            result = jsonObject.opt(key);
            
            if (result != null) {
                break;
            }
        }

        return result;
    }

    public final void enrichRequest(Request.RequestInfo req, String requestBody, String responseBody) {
        try {

        // Stays at -1 unless a parsable status is found; only positive values are written to the
        // request.
        int status = -1;

            JSONObject request = new JSONObject(requestBody);
            String q = request.optString("query");

            String path = req.url;

            // With a blank or missing query, the URL is left as it was.
            if (!StringUtils.isBlank(q)) {

                List<String> parts = new ArrayList<>(1);
                // extract query name
                for (String pattern : graphQlPatterns) {
                    parts = StringUtils.regexAllGroups(q, pattern);

                    if (!parts.isEmpty()) {
                        break;
                    }
                }

                if (!parts.isEmpty()) {
                    // The query string is kept after the new segments, so "/graphql?v=1" with
                    // parts A and B becomes "/graphql/A/B?v=1".
                    final String[] url = path.split("\\?");
                    path = url[0] + "/" + String.join("/", parts);
                    if (url.length > 1) { // we have query params
                        path += "?" + url[1];
                    }
                }

                req.url = path;
            }

            JSONObject response = new JSONObject(responseBody);
            Object errors = findFirstValue(response, errorKeys);

            Object rawStatus = null;
            // An error object is searched directly. For an error array, the first object element
            // that yields a status wins, and elements that are not objects are skipped.
            if (errors instanceof JSONObject) {
                rawStatus = findFirstValue((JSONObject) errors, statusKeys);
            } else if (errors instanceof JSONArray) {
                final JSONArray errorsArray = (JSONArray) errors;
                for (int i = 0; i < errorsArray.length(); i++) {
                    final Object e = errorsArray.opt(i);
                    if (e instanceof JSONObject) {
                        rawStatus = findFirstValue((JSONObject) e, statusKeys);
                    }

                    if (rawStatus != null) {
                        break;
                    }
                }
            }

            // Only a string that reads as an integer is parsed; a JSON number value is not a
            // String here, so it leaves status at -1.
            if (rawStatus instanceof String && StringUtils.isInteger((String) rawStatus)) {
                status = Integer.parseInt((String) rawStatus);
            }

            if (status > 0) {
                req.statusCode = status;
            }

        } catch (Exception e) {
            // enrichment is best effort
        }

    }
}
