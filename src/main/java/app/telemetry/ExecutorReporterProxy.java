/*
 * Wraps a ReportUploader in a java.lang.reflect.Proxy driven by an ExecutorInvocationHandler.
 * create() builds that proxy once; upload and cancel then forward to it, while getUploadId is
 * answered locally from the captured name.
 */
package app.telemetry;

import com.dranenor.speedtestengine.reporting.DenyList;

import java.lang.reflect.Proxy;
import java.util.concurrent.Executor;

/**
 * 업로더를 Executor 기반 프록시로 감싸고,
 * 업로드 콜백에는 내부 업로더 대신 이 래퍼를 넘긴다.
 */
public class ExecutorReporterProxy implements ReportUploader {
    private final String name;
    private final ReportUploader delegate;

    public ExecutorReporterProxy(ReportUploader uploader, String name) {
        this.delegate = uploader;
        this.name = name;
    }

    public static ExecutorReporterProxy create(Executor executor, ReportUploader uploader) {
        // The id is read from the unwrapped uploader at creation and fixed from then on; the proxy
        // implements only the ReportUploader interface.
        return new ExecutorReporterProxy((ReportUploader) Proxy.newProxyInstance(ExecutorInvocationHandler.class.getClassLoader(), new Class[]{ReportUploader.class}, new ExecutorInvocationHandler(executor, uploader)), uploader.getUploadId());
    }

    private void deliver(BuildResultListener readingListener, ReportUploader uploader) {
        readingListener.onBuilt(this);
    }

    @Override
    public String getUploadId() {
        return name;
    }

    @Override
    public void upload(String jsonStr, String extra, DenyList denyList, BuildResultListener readingListener) {
        // The lambda casts the delegate's result to ReportUploader before handing it on, so a
        // result of any other type throws ClassCastException there.
        delegate.upload(jsonStr, extra, denyList, result -> deliver(readingListener, (ReportUploader) result));
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }
}
