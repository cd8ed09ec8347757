/*
 * Serializable description of something to be paid for: a title, an amount, a target id and two
 * wire strings for target type and fee category. The constructor takes the typed enums but stores
 * only their string values. Each enum's fromValue converts a string back and returns null for
 * unknown text.
 */
package im.mixbox.magnet.data.model.wallet;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    /**
     * Fixed serialization id, so serialized instances stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 7694173500919500169L;
    public String title;
    public int amount;
    public String orderAbleId;
    public String feeCategory;
    public String orderAbleType;

    /**
     * A null orderAbleType or feeCategory throws NullPointerException, because getValue is called
     * on each.
     */
    public OrderInfo(String orderAbleId, int amount, OrderAbleType orderAbleType, FeeCategory feeCategory, String title) {
        this.orderAbleId = orderAbleId;
        this.amount = amount;
        this.orderAbleType = orderAbleType.getValue();
        this.feeCategory = feeCategory.getValue();
        this.title = title;
    }

    /**
     * Coupons are refused only for the reward category; any other string, including null or one
     * outside FeeCategory, allows them.
     */
    public boolean isOrderableTypeCanUseCoupon() {
        return !FeeCategory.REWARD.getValue().equals(feeCategory);
    }

    public enum FeeCategory {
        /**
         * Wire strings differ from constant names: JOIN_COMMUNITY sends join_group, and JOIN_GROUP
         * sends join_chatroom.
         */
        JOIN_COMMUNITY("join_group"),
        JOIN_GROUP("join_chatroom"),
        JOIN_LECTURE("join_lecture"),
        REWARD("reward"),
        JOIN_COURSE("join_course");

        private String value;

        FeeCategory(String value) {
            this.value = value;
        }

        /**
         * Returns null rather than a fallback constant when nothing matches, so callers must check
         * the result.
         */
        public static FeeCategory fromValue(String value) {
            for (FeeCategory fpState : FeeCategory.values()) {
                if (fpState.getValue().equals(value)) {
                    return fpState;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }
    }

    public enum OrderAbleType {
        COMMUNITY_PASSAGE("Group::Passage"),
        LECTURE("Lecture"),
        GROUP("Chatroom"),
        ARTICLE("Article"),
        PUBLIC_PAGE("PublicPage"),
        COURSE("Course");

        private String value;

        OrderAbleType(String value) {
            this.value = value;
        }

        public static OrderAbleType fromValue(String value) {
            for (OrderAbleType fpState : OrderAbleType.values()) {
                if (fpState.getValue().equals(value)) {
                    return fpState;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }
    }
}
