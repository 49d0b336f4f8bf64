package com.ixnotec.Listener;

import com.ixnotec.chat.Responses.Response;

/**
 * Told when a business rule recommends an action; the response's raw data holds the action name
 * and its data.
 */
public interface RecommendationListener {
    void onRecommendation(Response response);
}
