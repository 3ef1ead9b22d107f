/*
 * Holds a single tracker instance, created when the class loads; the private constructor allows no
 * other.
 */
package com.ct.rantu.business.common.tracker;

/**
 * 统计追踪器，全局唯一
 */
public final class AnalyticsTracker {

    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }
}
