package com.ixnotec.Listener;

import com.ixnotec.chat.Responses.Response;

/**
 * Callback for a failed SDK request; the response carries the status code.
 */
public interface OnErrorListener {
    void onErrorResponse(Response response);
}
