/*
 * Declares a report lifecycle of three Completable operations (process, submit a pending JSON
 * result, delete) and three checked exceptions.
 */
package com.dranenor.speedtestengine.reporting;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.json.JSONObject;

public interface InProgressReport {

    Completable process();
    Completable submit(Single<JSONObject> result);
    Completable delete();

    class AlreadyProcessedException extends Exception {}
    class DeletePreemptedException extends Exception {}
    class AlreadyDeletedException extends Exception {}
}
