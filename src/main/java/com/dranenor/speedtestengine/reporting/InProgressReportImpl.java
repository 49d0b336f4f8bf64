package com.dranenor.speedtestengine.reporting;

import app.telemetry.ActiveReportFactory;
import app.telemetry.JsonReportBuilder2;
import app.telemetry.JsonReporter;
import app.telemetry.LocationReporter2;
import app.telemetry.OperationResult;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * Implementation of 'InProgressReport'.
 * It manages the lifecycle of a report being processed, including submission, completion and deletion,
 * using RxJava.
 */

public class InProgressReportImpl implements InProgressReport {

    /**
     * Enumerates the different states that a report can be in.
     */
    public enum ReportState {
        /**
         * ACTIVE is the only state that accepts submits. PROCESS_PENDING waits for open submits to
         * finish before saving. process() and submit() never move a report out of PROCESSED or
         * DELETED.
         */
        ACTIVE,
        DELETED,
        PROCESS_PENDING,
        PROCESSED;

        /**
         * Gets an enum value for a String. String casing is important, this method assumes all
         * caps.
         * @param name State name for enum
         * @return The matching state
         */
        public static ReportState fromName(String name) {
            // valueOf throws IllegalArgumentException for a name that matches no constant, such as
            // "active", and NullPointerException for null.
            return ReportState.valueOf(ReportState.class, name);
        }
    }

    /**
     * A reference to the 'lock' (Lock interface).
     * Used to ensure that only one thread can modify the value of the report at a time.
     */
    private final Lock lock = new ReentrantLock();

    /**
     * Holds the current state of the report (ACTIVE, DELETED, PROCESS_PENDING, PROCESSED).
     * Initialized as ACTIVE
     * This field will be modified.
     */
    private ReportState state = ReportState.ACTIVE;

    /**
     * Subjects of submissions that have not finished yet.
     * This field will be modified.
     */
    private final List<CompletableSubject> pendingSubjects = new LinkedList<>();

    /**
     * Maintains a collection of subscriptions to the submitted results.
     * This ensures that they can be disposed of when the report is deleted.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Represents completed subject
     */
    private final CompletableSubject completedSubject = CompletableSubject.create();

    /**
     * Represents deleted subject
     */
    private final CompletableSubject deletedSubject = CompletableSubject.create();

    /**
     * Represents result subject
     * This field will be modified.
     */
    private CompletableSubject resultSubject;

    /**
     * Represents the ReportSession worker that will handle report-related operations.
     */
    private final ReportSession worker;

    /**
     * Constructs an InProgressReportImpl instance.
     * @param worker ReportSession worker
     */
    public InProgressReportImpl(ReportSession worker) {
        this.worker = worker;
    }

    @Override
    public Completable process() {
        lock.lock();
        boolean locked = true;
        try {
            if (state == ReportState.ACTIVE) {
                if (pendingSubjects.isEmpty()) {
                    state = ReportState.PROCESSED;
                    // Created while still locked, so complete() finds it and signals this caller
                    // even when save finishes synchronously.
                    CompletableSubject result = getResultSubject();
                    // Processing is started outside the lock
                    locked = false;
                    lock.unlock();
                    // The session store call and complete(), which takes the lock again, run with
                    // the lock released.
                    scheduleProcess();
                    return result;
                } else {
                    // Saving waits until removePending sees the last open submit finish.
                    state = ReportState.PROCESS_PENDING;
                    return getResultSubject();
                }
            } else if (state == ReportState.DELETED) {
                return Completable.error(new AlreadyDeletedException());
            } else if (state == ReportState.PROCESS_PENDING) {
                // Every caller waiting on processing shares the same subject.
                return getResultSubject();
            } else if (state == ReportState.PROCESSED) {
                // Processing has already started or finished. completedSubject ends with the
                // outcome of the save.
                return completedSubject;
            } else {
                throw new IllegalStateException("Unhandled state: " + state);
            }
        } finally {
            if (locked) {
                lock.unlock();
            }
        }
    }

    @Override
    public Completable submit(final Single<JSONObject> result) {
        lock.lock();
        boolean locked = true;
        try {
            if (state == ReportState.ACTIVE) {
                final CompletableSubject subject = CompletableSubject.create();
                // Tracked so process() waits for it and delete() can fail it.
                pendingSubjects.add(subject);
                // The result is subscribed to outside the lock
                locked = false;
                lock.unlock();
                // Subscribed after unlocking, because the source may emit right away on this
                // thread and its callbacks take the lock again through removePending.
                result.subscribe(
                        new SingleObserver<JSONObject>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Kept so delete() can cancel results still in flight. Once
                                // delete() has disposed the set, later subscriptions are disposed
                                // as soon as they are added.
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                onSubmitSuccess(subject, jsonObject);
                            }

                            @Override
                            public void onError(Throwable e) {
                                onSubmitError(subject, e);
                            }
                        }
                );
                return subject;
            } else if (state == ReportState.DELETED) {
                AlreadyDeletedException e = new AlreadyDeletedException();
                com.dranenor.tools.logging.ErrorReporter.report(e);
                return Completable.error(e);
            } else if (state == ReportState.PROCESS_PENDING || state == ReportState.PROCESSED) {
                AlreadyProcessedException e = new AlreadyProcessedException();
                com.dranenor.tools.logging.ErrorReporter.report(e);
                return Completable.error(e);
            } else {
                throw new IllegalStateException("Unhandled state: " + state);
            }
        } finally {
            if (locked) {
                lock.unlock();
            }
        }
    }

    /**
     * Removes a subject from the pending list once its submission is done. If processing was
     * waiting for the submissions and none remain, processing is started.
     * @param subject A submit events pending subject
     */
    private void removePending(CompletableSubject subject) {
        lock.lock();
        try {
            // Removing is a no-op if delete() has already cleared the list.
            pendingSubjects.remove(subject);
            // Only the last pending submit after process() starts saving. In ACTIVE, finishing a
            // submit just shrinks the list.
            if (state != ReportState.PROCESS_PENDING || !pendingSubjects.isEmpty()) {
                return;
            }
            // Submits are finished, move to finish processing
            state = ReportState.PROCESSED;
        } finally {
            lock.unlock();
        }
        // Started outside the lock, for the same reason as in process().
        scheduleProcess();
    }

    /**
     * Ends processing with an error.
     * @param throwable The error that caused processing to fail
     */
    private void finishWithError(Throwable throwable) {
        complete(new OperationResult(false, null, throwable));
    }

    /**
     * If there is no current result 'resultSubject', this method creates one.
     * Else it returns the 'resultSubject' so that it can be used
     * @return The resultSubject.
     */
    private CompletableSubject getResultSubject() {
        // Callers hold the lock. One subject is shared until complete() or delete() clears it; the
        // next call then creates a fresh one.
        if (resultSubject == null) {
            resultSubject = CompletableSubject.create();
        }
        return resultSubject;
    }

    /**
     * Completes processing successfully.
     */
    private void finishWithSuccess() {
        complete(new OperationResult(true, null, null));
    }

    @Override
    public Completable delete() {
        List<CompletableSubject> subjects = new ArrayList<>();
        lock.lock();
        try {
            // PROCESS_PENDING is handled like ACTIVE here: open submits and processing waiters are
            // all cancelled. After processing, scheduleProcess fails deletedSubject with
            // AlreadyProcessedException.
            if (state == ReportState.DELETED) {
                // We're already deleted, just return our delete subject.
                return deletedSubject;
            } else if (state == ReportState.PROCESSED) {
                // We're already processed, just return our delete subject.
                return deletedSubject;
            } else {
                // We're not deleted yet, so set that state and prepare our subjects list to
                // have all of our subjects canceled.
                state = ReportState.DELETED;
                // Processing waiters get DeletePreemptedException instead of a completion.
                if (resultSubject != null) {
                    subjects.add(resultSubject);
                    resultSubject = null;
                }

                subjects.addAll(pendingSubjects);
                // Clear out the pending submissions.
                pendingSubjects.clear();
            }
        } finally {
            // Free our lock
            lock.unlock();
        }

        // We know we're deleted now, so cancel pending actions and notify anyone waiting for result.
        disposables.dispose();
        // One exception instance is shared by every cancelled subject. Signals are sent after the
        // lock is released, so subscriber code never runs under it.
        Throwable e = new DeletePreemptedException();
        for(CompletableSubject subject: subjects) {
            subject.onError(e);
        }
        // deletedSubject ends once the session has been closed on the executor.
        worker.close().subscribe(deletedSubject);

        return deletedSubject;
    }

    /**
     * Also sets PROCESSED, so later process() calls get completedSubject and new submits are
     * rejected.
     */
    public void complete(OperationResult result) {
        List<CompletableSubject> subjects = new ArrayList<>();
        lock.lock();
        try {
            state = ReportState.PROCESSED;
            subjects.add(completedSubject);
            if (resultSubject != null) {
                subjects.add(resultSubject);
                resultSubject = null;
            }
        } finally {
            lock.unlock();
        }

        // Signalled outside the lock. A failed OperationResult passes its failure to every
        // subject.
        for (CompletableSubject s: subjects) {
            if (result.success) {
                s.onComplete();
            } else {
                s.onError(result.failure);
            }
        }
    }

    public void onSubmitError(CompletableSubject subject, Throwable error) {
        // The pending entry is removed before the caller is told, so a finished submit never holds
        // up processing.
        removePending(subject);
        subject.onError(error);
    }

    public void onSubmitSuccess(CompletableSubject subject, JSONObject result) {
        // The merge runs on the session executor, and the submit's subject ends only after it.
        worker.submitResult(result).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                removePending(subject);
                subject.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                removePending(subject);
                subject.onError(e);
            }
        });
    }

    public void scheduleProcess() {
        // save() runs on the session executor. complete() then reports its
        // outcome to completedSubject and to the result subject.
        worker.save().subscribe(this::finishWithSuccess, this::finishWithError);
        // Any delete() from here on gets AlreadyProcessedException.
        deletedSubject.onError(new AlreadyProcessedException());
    }

    /**
     * Holds one JsonReporter session. Opening, merging, saving and closing run on the executor.
     */
    public static class ReportSession {

        private final Executor executor;
        private final LocationReporter2 sessionStore;
        private JsonReporter session;

        public ReportSession(Executor executor, ActiveReportFactory reportSource, String deviceId, int packageType, LocationReporter2 store) {
            this.executor = executor;
            this.sessionStore = store;
            // The session field stays null until this queued task has run.
            executor.execute(() -> openSession(reportSource, deviceId, packageType));
        }

        private void openSession(ActiveReportFactory reportSource, String deviceId, int packageType) {
            this.session = reportSource.create(deviceId, packageType);
        }

        private void closeSession(CompletableEmitter emitter) {
            session.onComplete();
            emitter.onComplete();
        }

        private void saveSession(CompletableEmitter emitter) {
            sessionStore.report(session);
            emitter.onComplete();
        }

        public Completable close() {
            // Runs on the executor and finishes after the session has been told it is complete.
            return Completable.create(this::closeSession).subscribeOn(Schedulers.from(executor));
        }

        public Completable submitResult(JSONObject result) {
            return new Completable() {
                @Override
                public void subscribeActual(CompletableObserver observer) {
                    // Read, merge, replace: the result is merged into the current report, and the
                    // merged report replaces it.
                    try {
                        JsonReportBuilder2 builder = new JsonReportBuilder2(session.toJson());
                        builder.merge(result);
                        session.onReport(builder.build());
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        observer.onError(e);
                        return;
                    }
                    observer.onComplete();
                }
            }.subscribeOn(Schedulers.from(executor));
        }

        public Completable save() {
            // Runs on the executor, after the queued task that opens the session.
            return Completable.create(this::saveSession).subscribeOn(Schedulers.from(executor));
        }
    }
}
