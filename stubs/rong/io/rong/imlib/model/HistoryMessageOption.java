/*
 * Stand-in for the RongCloud IM SDK: the paging of RongCoreClient.getMessages: from a time, how
 * many, and which way (DESCEND = older than the time, newest first; ASCEND = newer, oldest first).
 */
package io.rong.imlib.model;

public class HistoryMessageOption {
    public enum PullOrder { DESCEND, ASCEND }

    private long dataTime;
    private int count;
    private PullOrder order;

    public HistoryMessageOption(long dataTime, int count, PullOrder order) {
        this.dataTime = dataTime;
        this.count = count;
        this.order = order;
    }

    public long getDataTime() { return dataTime; }
    public int getCount() { return count; }
    public PullOrder getOrder() { return order; }
}
