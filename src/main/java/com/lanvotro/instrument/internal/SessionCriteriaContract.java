package com.lanvotro.instrument.internal;

import java.util.List;

/**
 * The switches of the exc configuration that shape crash reports.
 */
interface SessionCriteriaContract {
    boolean isSetHandler();

    boolean isUseStartCriteria();

    boolean isQmVersionCriteria();

    boolean isWaitFlush();

    boolean isLimitDuplication();

    boolean isIgnoreQmDelegate();

    List<String> getNotContains();
}
