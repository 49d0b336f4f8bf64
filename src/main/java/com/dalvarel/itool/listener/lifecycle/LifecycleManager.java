/*
 * Drives a target through start and stop. init takes a logger from the LifecycleHost or falls back
 * to the console, has the host fill the initializer list and calls each entry with the target,
 * then has the host fill the scanner list; on the first init that finds scanners, it starts a
 * java.util.Timer running ScannerTask. destroy adds a cleaner that cancels that timer, has the
 * host fill the cleaner list, calls each cleaner, and empties all three lists. destroy uses the
 * logger set by init, so init must run first.
 */
package com.dalvarel.itool.listener.lifecycle;

import app.telemetry.NullAssertions;
import com.dalvarel.itool.logs.ToolLogger;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimerTask;

public class LifecycleManager {

    private Object target;
    private java.util.Timer timer;
    /**
     * Milliseconds between scans when the host's period is zero or negative.
     */
    private final long defaultPeriod = 15000;//15 seconds by default
    /**
     * Cleared when the timer starts and never set again, so the timer is created at most once per
     * manager, even after destroy and a later init.
     */
    private boolean firstStart = true;
    /**
     * Filled by the host during init or destroy and emptied at the end of destroy.
     */
    private final List initializers = new LinkedList();
    private final List cleaners = new LinkedList();
    private final List scanners = new LinkedList();
    protected com.dalvarel.itool.logs.ToolLogger logger;
    private final LifecycleHost host;

    public LifecycleManager(LifecycleHost host) {
        this.host = host;
    }

    //处理生命周期的初始化事件
    public void init(Object target) {
        this.target = target;
        //初始化Logger，如果host中提供了对应的方法则拿到服务，如果没有则使用默认的 
        logger = this.host.loadLogger();
        // Fallback logger: log writes to standard output, error to standard error.
        if(logger == null){
            logger = new ToolLogger() {

                        @Override
                        public void log(String info) {
                            System.out.println(info);
                        }

                        @Override
                        public void error(String info) {
                            System.err.println(info);
                        }
                    };
        }
        
        this.host.LoadInitializers(initializers);
        logger.log("initializers:" + initializers);
        // Null entries are skipped, and an exception from one initializer is logged without
        // stopping the ones after it.
        if (null != initializers && initializers.size() > 0) {
            logger.log("initializers length:" + this.initializers.size());
            Iterator itr
                    = initializers.iterator();
            while (itr.hasNext()) {
                Initializer initializer = (Initializer) itr.next();
                if (null == initializer) {
                    logger.log("initializer is null!");
                    continue;
                }
                logger.log("invoking initializer:" + initializer);
                try {
                    initializer.onInit(target);
                } catch (Exception e) {
                    logger.error("Error happen when invoking initializer:" + initializer + ",error is:" + e.getMessage());
                }
                logger.log("invoking initializer:" + initializer + " done!");
            }
        }
        this.host.LoadScanner(scanners);
        logger.log("scanners:" + scanners);
        // An init with no scanners leaves firstStart set, so a later init can still start the
        // timer.
        if (firstStart && null != scanners && scanners.size() > 0) {
            //只能启动一次
            firstStart = false;
            logger.log("scanners size:" + scanners.size());
            //启动定时器，周期可配置
            this.timer = new java.util.Timer();
            long period = this.host.getScannerPeriod();
            // For example, a period of 0 or -5 becomes 15000 ms.
            if(period<=0){
               period = defaultPeriod;
            }
            // The first scan runs 3000 ms after init, then each later run about period ms after
            // the previous one, on the timer's own thread.
            timer.schedule(
                new ScannerTask(),
                  3000,
                  period
            );
        }
    }
    
    //执行清理器并停止定时器
    public void destroy(Object target) {
        //停止定时器，释放定时器对象 
        this.cleaners.add(new Cleaner() {

            @Override
            public void clean(Object target) {
                // Cancelling stops further ScannerTask runs, and setting timer to null makes a
                // repeated destroy skip this step.
                if (null == timer) {
                    return;
                }
                timer.cancel();
                timer = null;
            }
        });
        // The list already holds the timer-stopping cleaner when the host adds its own, so
        // stopping the timer runs among the host's cleaners.
        this.host.LoadCleaners(cleaners);
        logger.log("cleaners:" + cleaners);
        if (null != cleaners && cleaners.size() > 0) {
            logger.log("cleaners length:" + this.cleaners.size());
            Iterator itr = cleaners.iterator();
            while (itr.hasNext()) {
                Cleaner cleaner = (Cleaner) itr.next();
                if (null == cleaner) {
                    logger.log("cleaner is null!");
                    continue;
                }
                logger.log("invoking cleaner:" + cleaner);
                try {
                    cleaner.clean(target);
                } catch (Exception e) {
                    logger.error("Error happen when invoking cleaner:" + cleaner + ",error is:" + e.getMessage());
                }
                logger.log("invoking cleaner:" + cleaner + " done!");
            }
        }
        // Emptying the lists means a later init or destroy works only with what the host supplies
        // at that time.
        initializers.clear();
        cleaners.clear();
        scanners.clear();
    }
    
    //扫描工作项
    class ScannerTask extends TimerTask {

        /**
         * Returns the manager's own scanner list, not a copy, so each run sees the list as init or
         * destroy last left it.
         */
        public List getScanners() {
            return LifecycleManager.this.scanners;
        }

        public void scanAll() {
            if (null == this.getScanners()) {
                return;
            }
            Iterator itr = this.getScanners().iterator();
            while (itr.hasNext()) {
                Object scanner = itr.next();
                NullAssertions.requireNull(scanner);
            }
        }

        //定时器被启动之后，会周期执行这个方法
        @Override
        public void run() {
            // Called on the Timer's background thread each period until destroy cancels the timer.
            scanAll();
        }
    }
}
