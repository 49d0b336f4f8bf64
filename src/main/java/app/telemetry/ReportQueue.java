/*
 * Manages the stored report queue through the dao from ReportDaoProvider, bounded by two caps
 * taken from ReportConfig: a row cap and an upload-attempt cap. claimReports first runs cleanUp,
 * which deletes rows at or over the attempt cap and then the oldest rows beyond the row cap,
 * before handing out pending rows. releaseReports undoes a claim, and requeueFailed records a
 * failed one. The count query and the oldest-rows query are built once, kept in fields and reused
 * on later calls.
 */
package app.telemetry;

import android.database.sqlite.SQLiteBlobTooBigException;

import com.dranenor.speedtestengine.reporting.dao.ReportDao;
import com.dranenor.tools.logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 리포트 큐 관리
 * - 미전송 리포트 조회, 만료·초과 리포트 삭제, 최대 전송 횟수 제어 등
 */
public class ReportQueue {
    private final ReportDaoProvider session;
    /**
     * Row cap: cullExcess trims state-1 rows down to this many.
     */
    private int maxCount;
    /**
     * Attempt cap: a report whose code reaches this value counts as exhausted.
     */
    private int maxUploads;
    /**
     * Built lazily by countReports and reused on every later count.
     */
    private de.greenrobot.dao.query.CountQuery countQuery;
    /**
     * Built lazily by loadOldest; only its limit changes between calls.
     */
    private de.greenrobot.dao.query.Query culledQuery;

    public ReportQueue(ReportConfig reportConfig, ReportDaoProvider reportSessionHolder) {
        this.session = reportSessionHolder;
        // The caps are set before any query can run; left at their default of 0, cullExcess would
        // treat every pending row as excess.
        this.applyConfig(reportConfig);
    }

    private void logQueue(final String msg) {
        new StringBuilder("Queue: ").append(msg);
    }

    private void applyConfig(final ReportConfig cfg) {
        this.maxCount = cfg.sampleIntervalMs;
        this.maxUploads = cfg.maxAttempts;
    }

    private List loadBatch(final int n) {
        // Returns at most n rows, matching AttemptedCount against maxUploads and State against 1.
        return this.session.getReportDao().queryBuilder().where(ReportDao.Properties.AttemptedCount.ge(maxUploads), ReportDao.Properties.State.eq(1)).limit(n).list();
    }

    private boolean hasExceededAttempts(final PhoneSignalReport phoneSignalReport) {
        // Reaching the cap counts, so with maxUploads 3 a code of 3 is exceeded but 2 is not.
        return phoneSignalReport.getCode() >= maxUploads;
    }

    private de.greenrobot.dao.query.QueryBuilder createPendingQuery() {
        // Pending rows in state 1, least recently attempted first, with ties broken by creation
        // date; callers add the type and limit filters.
        return this.session.getReportDao().queryBuilder().where(ReportDao.Properties.State.in(1)).orderAsc(ReportDao.Properties.LastUploadAttempt).orderAsc(ReportDao.Properties.CreatedDate);
    }

    private List loadOldest(final int n) {
        if (this.culledQuery == null) {
            this.culledQuery = this.session.getReportDao().queryBuilder().where(ReportDao.Properties.State.in(1)).orderAsc(ReportDao.Properties.CreatedDate).limit(n).build();
        }
        // setLimit is needed because the cached query otherwise keeps the limit it was first built
        // with.
        this.culledQuery.setLimit(n);
        return this.culledQuery.list();
    }

    /**
     * Returns up to maxNumber pending reports whose type is in collection, after cleanUp; each is
     * marked enabled and its code raised by one, so a report claimed at code 0 comes back with 1.
     */
    public List claimReports(final int maxNumber, final Collection collection) {
        try {
            this.cleanUp();
            final de.greenrobot.dao.query.QueryBuilder pendingQuery = this.createPendingQuery();
            pendingQuery.where(ReportDao.Properties.Type.in(collection.toArray()));
            pendingQuery.limit(maxNumber);
            final List<ReportEntity> entities = pendingQuery.build().list();
            final ArrayList<PhoneSignalReport> list = new ArrayList<PhoneSignalReport>(entities.size());
            for (final ReportEntity reportEntity : entities) {
                final PhoneSignalReport fromSource = PhoneSignalReport.fromSource(reportEntity);
                fromSource.setEnabled(true);
                // The raised code is what hasExceededAttempts later tests against maxUploads, so
                // each claim brings a report one step nearer the cap.
                fromSource.setStatus(fromSource.getCode() + 1);
                list.add(fromSource);
            }
            return list;
        }
        catch (SQLiteBlobTooBigException ex) {
            Logger.logException(ex);
            // After logging the oversized blob, this deletes every report in the dao and returns an empty
            // list instead of throwing.
            this.session.getReportDao().deleteAll();
            return new ArrayList();
        }
    }

    public void finishBatch(final Callback2 callback2) {
        // The callback runs first and excess rows are trimmed only after it returns; if it throws,
        // no trim happens.
        callback2.run();
        this.cullExcess();
    }

    /**
     * Undoes a claim: disables each report and lowers its code by one, floored at zero so a code
     * of 0 stays 0 instead of going to -1.
     */
    public void releaseReports(final List list) {
        for (final PhoneSignalReport phoneSignalReport : (List<PhoneSignalReport>) list) {
            phoneSignalReport.setEnabled(false);
            phoneSignalReport.setStatus(Math.max(0, phoneSignalReport.getCode() - 1));
        }
    }

    /**
     * Records a failed attempt: every report is disabled; those under the cap get the current time
     * as their timestamp, those at or over it keep theirs, and cleanUp then runs the expiry and
     * cull passes.
     */
    public void requeueFailed(final List list) {
        final Date date = new Date();
        for (final Object next : list) {
            ((PhoneSignalReport) next).setEnabled(false);
            if (this.hasExceededAttempts((PhoneSignalReport) next)) {
                Logger.logMessage("Reporting", "Queue: report will be deleted on max uploads attempted");
            } else {
                ((PhoneSignalReport) next).setTimestamp(date);
            }
        }
        this.cleanUp();
    }

    public void drainExpired() {
        // Repeats five-row batches until the query comes back empty, so every matching row is
        // removed without loading them all at once.
        for (List<Object> loadBatch = this.loadBatch(5); !loadBatch.isEmpty(); loadBatch = this.loadBatch(5)) {
            this.deleteAll(loadBatch);
        }
    }

    public void cullExcess() {
        // Excess is count minus cap; for example, 12 rows with maxCount 5 gives 7, while 4 rows
        // gives -1 and returns at once.
        final int n = -this.maxCount + this.countReports();
        if (n < 1) {
            return;
        }
        Logger.logMessageWithDetail("Reporting", "Queue deletes excess reports", "Max=" + this.maxCount + " deleted=" + n);
        this.logQueue("Culling " + n + " reports from queue");
        // Deletes the oldest rows in chunks of at most five: for n = 7 it removes 5, then 2.
        for (int i = n; i > 0; i -= 5) {
            this.deleteAll(this.loadOldest(Math.min(i, 5)));
        }
    }

    private void cleanUp() {
        // Expired rows go first so they are not counted toward the excess that the cull pass
        // removes.
        this.drainExpired();
        this.cullExcess();
    }

    private void deleteAll(final List list) {
        for (final ReportEntity entity : (List<ReportEntity>) list) {
            this.session.getReportDao().delete(entity);
        }
    }

    public void deleteByIds(final List list) {
        final de.greenrobot.dao.AbstractDao dao = this.session.getReportDao();
        final Iterator<PhoneSignalReport> iterator = ((List<PhoneSignalReport>) list).iterator();
        while (iterator.hasNext()) {
            dao.deleteByKey(iterator.next().getTimestampMillis());
        }
    }

    public void updateConfig(final ReportConfig reportConfig) {
        // New caps take effect on the next query, since loadBatch, hasExceededAttempts and
        // cullExcess read the fields each time.
        this.applyConfig(reportConfig);
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public int getMaxUploads() {
        return this.maxUploads;
    }

    /**
     * Counts state-1 rows only, the same set that cullExcess and loadOldest work on.
     */
    public int countReports() {
        if (this.countQuery == null) {
            this.countQuery = this.session.getReportDao().queryBuilder().where(ReportDao.Properties.State.in(1)).buildCount();
        }
        return (int)this.countQuery.count();
    }

    /**
     * Work run by finishBatch before the excess trim.
     */
    public interface Callback2 {
        void run();
    }
}
