package com.att.halox.common.beans;

import com.att.halox.common.utils.MyError;

import java.util.List;

/**
 * Receives the identity providers the server lists, or the errors met.
 */
public interface IDPsResponse {
    void onIDPsResponse(List<FN_IDPsItem> idps);

    void onIDPsError(List<MyError> errors);
}
