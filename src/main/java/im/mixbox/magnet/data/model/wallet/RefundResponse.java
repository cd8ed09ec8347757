/*
 * Refund record with amount, state, reason, identifiers, and created, updated and processed
 * timestamps; it has no behavior.
 */
package im.mixbox.magnet.data.model.wallet;

import java.util.Date;

public class RefundResponse {

    public String id;
    public int amount;
    public String state;
    public String reason;
    public String unique_no;
    public String desc;
    public Date created_at;
    public Date updated_at;
    public Date processed_at;
    public String pingxx_id;
}
