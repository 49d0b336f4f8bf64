package com.att.myWireless.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * The job scheduler as the host runs it: keeps the work enqueued for each job, and hands it to the
 * job's service ({@code JobIntentService.onHandleWork}) when the run or a test lets the system run.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class KeptWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    private static final List<Object[]> kept = new ArrayList<>();

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem item) {
        kept.add(new Object[] {job, item});
        return super.enqueue(job, item);
    }

    public static void clear() {
        kept.clear();
    }

    /** Runs the kept work, each item in a new instance of its job's service, then lets its results arrive. */
    public static void runAll() throws Exception {
        while (!kept.isEmpty()) {
            Object[] next = kept.remove(0);
            String service = ((JobInfo) next[0]).getService().getClassName();
            handle(Class.forName(service).asSubclass(Service.class), ((JobWorkItem) next[1]).getIntent());
        }
    }

    /** Hands one intent's work to a new instance of the service, as the system's job does. */
    public static void handle(Class<? extends Service> service, Intent work) throws Exception {
        Service instance = Robolectric.buildService(service, work).create().get();
        Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(instance, work);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
