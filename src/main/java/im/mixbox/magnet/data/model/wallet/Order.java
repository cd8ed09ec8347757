/*
 * Order record holding the payer, receiver, community, fee category, integer amounts and a raw
 * state string. Nested classes hold the small sub-objects. The State enum turns the string into a
 * typed value and falls back to UNKNOWN.
 */
package im.mixbox.magnet.data.model.wallet;

import im.mixbox.magnet.data.model.Community;

import java.util.Date;

public class Order {
    public String id;
    public User payer;
    public Community group;
    public FeeCategory fee_category;
    public Orderable orderable;
    public int amount;
    public int actual_amount;
    public int receiver_income;
    public int service_fee;
    public String state;
    public Date created_at;
    public Date updated_at;
    public String desc;
    public Invoice invoice;
    public User receiver;
    public String currency;

    public String order_no;

    /**
     * Resolves the string anew on each call, so a change to the public state field shows up
     * immediately.
     */
    public State getState() {
        return State.fromValue(state);
    }

    /**
     * Uses the same lookup as getState; it is true only when state is exactly "transferred".
     */
    public boolean isStateTransferred() {
        return State.fromValue(state) == State.TRANSFERRED;
    }

    public enum State {
        PENDING("pending"),
        PAID("paid"),
        TRANSFERRED("transferred"),
        REFUNDING("refunding"),
        REFUNDED("refunded"),
        CANCELED("canceled"),
        UNKNOWN("");

        String value;

        State(String s) {
            this.value = s;
        }

        /**
         * Matching is exact and case-sensitive, so null or any other text, e.g. "Paid", yields
         * UNKNOWN.
         */
        public static State fromValue(String value) {
            for (State state : values()) {
                if (state.getValue().equals(value)) {
                    return state;
                }
            }
            return UNKNOWN;
        }

        public String getValue() {
            return value;
        }
    }

    public static class User {
        public String id;
        public String nickname;
        public String avatar;
    }

    public static class FeeCategory {
        public String key;
        public String name;
    }

    public static class Invoice {
        public String url;
    }

    public static class Orderable {
        public String name;
    }

}
