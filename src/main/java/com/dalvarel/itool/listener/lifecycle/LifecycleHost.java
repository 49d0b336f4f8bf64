/*
 * Supplies a LifecycleManager with its logger and scanner period, and with initializer, cleaner
 * and scanner objects added to lists the manager passes in.
 */
package com.dalvarel.itool.listener.lifecycle;

import com.dalvarel.itool.logs.LoggerProvider;

import java.util.List;

/**
 * The LifecycleHost interface.
 *
 */
public interface LifecycleHost extends LoggerProvider {

    public void LoadScanner(List<Object> targetList);

    public void LoadInitializers(List<Initializer> targetList);

    public void LoadCleaners(List<Cleaner> targetList);

    public long getScannerPeriod();
}
