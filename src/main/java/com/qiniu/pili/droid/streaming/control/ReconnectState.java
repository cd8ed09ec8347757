/*
 * Tracks one shared reconnect attempt. setup records the URL, retry limit and start time and
 * resets the count; incrementRetry advances the count; clearIfComplete wipes everything once the
 * count equals the limit. Every method that touches the fields is synchronized on the instance.
 */
package com.qiniu.pili.droid.streaming.control;

public class ReconnectState {

    private volatile int retryCount;
    private volatile int maxRetries;
    private String url;
    /**
     * A value of -1 means no start time, and matchesStartSecond then returns false.
     */
    private long startTimeMs = -1;

    private static class ReconnectStateHolder {
        private static final ReconnectState instance = new ReconnectState();
    }

    public static ReconnectState getInstance() {
        return ReconnectStateHolder.instance;
    }

    public synchronized void setup(String url, int maxRetries, long startTimeMs) {
        this.url = url;
        this.maxRetries = maxRetries;
        this.startTimeMs = startTimeMs;
        this.retryCount = 0;
    }

    public synchronized void clearIfComplete() {
        if (maxRetries <= 0) {
            return;
        }

        // The state clears only when the count exactly equals maxRetries; a count above the limit
        // is left as is.
        if (retryCount != maxRetries) {
            return;
        }

        this.maxRetries = 0;
        this.retryCount = 0;
        this.url = null;
        this.startTimeMs = -1;
    }

    public synchronized String getUrl() {
        return url;
    }

    public synchronized boolean isRetrying() {
        // With maxRetries 3, counts 1 and 2 are retrying, while 0 and 3 are not.
        return retryCount > 0 && retryCount < maxRetries;
    }

    public synchronized boolean matchesStartSecond(long startSecond) {
        // Compares whole seconds, so a startTimeMs of 12345 matches startSecond 12.
        return startTimeMs == -1 ? false : (startTimeMs / 1000 == startSecond);
    }

    public synchronized void incrementRetry() {
        retryCount ++;
    }
}
