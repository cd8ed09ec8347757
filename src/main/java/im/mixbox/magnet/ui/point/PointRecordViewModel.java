/*
 * Copies the fields a record row needs from a PointRecord, evaluating isIncomeRecord once at
 * construction so the binder reads a plain flag.
 */
package im.mixbox.magnet.ui.point;

import im.mixbox.magnet.data.model.PointRecord;

import java.util.Date;

public class PointRecordViewModel {
    public String reason;
    public Date updateTime;
    public int points;
    public boolean isIncomeRecord;

    public PointRecordViewModel(PointRecord record) {
        reason = record.reason;
        updateTime = record.updated_at;
        points = record.points;
        isIncomeRecord = record.isIncomeRecord();
    }
}
