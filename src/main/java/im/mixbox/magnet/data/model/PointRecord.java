/*
 * Holds one point change with its reason, type, timestamps and related community.
 */
package im.mixbox.magnet.data.model;

import java.util.Date;

public class PointRecord {
    public static final String TYPE_INCOME = "income";

    public String id;
    public int points;
    public String reason;
    public String record_type;
    public Date created_at;
    public Date updated_at;

    public Community group;

    /**
     * Putting the constant first makes a null record_type return false rather than throw.
     */
    public boolean isIncomeRecord(){
        return TYPE_INCOME.equals(record_type);
    }

}
