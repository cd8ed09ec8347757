/*
 * Withdrawal record with amounts, fees, state, channel and payee details. The constants give known
 * values for its channel and state string fields.
 */
package im.mixbox.magnet.data.model.wallet;

import java.util.Date;

public class Withdrawal {
    public static final String CHANNEL_WX = "wx";
    public static final String CHANNEL_BANK = "allinpay";
    /**
     * Known values for the state field, which is itself an unrestricted string.
     */
    public static final String CANCELED = "canceled";
    public static final String FAILED = "failed";
    public static final String PENDING = "pending";
    public static final String SUCCEEDED = "succeeded";

    public String id;
    public int amount;
    public String state;
    public String channel;
    public String desc;
    public Date created_at;
    public Date processed_at;
    public String failure_msg;
    public String unique_no;
    public String pingxx_id;
    public Extra extra;
    public int actual_amount;
    public int income_tax_fee;
    public String process_time_estimated;
    public int service_fee;
    public Date updated_at;
    public int user_fee;

    /**
     * Payee bank details: a bank code, an account and a name.
     */
    public static class Extra {
        public String open_bank_code;
        public String account;
        public String name;
    }

}
