/*
 * Payment order that adds a display title, a payment-type string and an optional passage to the
 * base id and amount. The type is stored as the string value of a PayType constant rather than the
 * enum itself, and isCommunityPayType compares against those strings. Constructors take the id and
 * amount from a raw pair, a passage, a group or a lecture. The group and lecture forms build their
 * titles from formatted string resources.
 */
package im.mixbox.magnet.data.model.order;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.Passage;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.model.lecture.Lecture;

public class PayOrder extends Order {

    public String title;
    public String payType;
    public Passage defaultPassage;

    public enum PayType {
        /**
         * 加入圈子
         */
        JOIN_COMMUNITY("join_group"),
        /**
         * 加入群聊
         */
        JOIN_GROUP("join_chatroom"),

        /**
         * 加入讲座
         */
        JOIN_LECTURE("join_lecture"),

        /**
         * 赞赏
         */
        REWARD("reward"),

        /**
         * 加入课程
         */
        JOIN_COURSE("join_course"),

        /**
         * 续费圈籍
         */
        RENEWAL("renew_membership"),

        /**
         * 参加活动
         */
        JOIN_EVENT("join_event");

        private String value;

        PayType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Searches all constants linearly by their string value, so "reward" gives REWARD. It
         * returns null when nothing matches, including for a null argument, so callers must check
         * the result.
         */
        public static PayType fromValue(String value) {
            for (PayType payType : values()) {
                if (payType.getValue().equals(value)) {
                    return payType;
                }
            }
            return null;
        }
    }

    /**
     * 加入/续费圈
     */
    public boolean isCommunityPayType() {
        // True only for the join_group and renew_membership strings. A null payType gives false
        // because equals is called on the constant's value.
        return (PayType.JOIN_COMMUNITY.getValue().equals(payType)) || PayType.RENEWAL.getValue().equals(payType);
    }

    public PayOrder(String title, String orderAbleId, int amount, String payType) {
        super(orderAbleId, amount);
        this.title = title;
        this.payType = payType;
    }

    /**
     * Amount comes from the passage's entry_fee_cents. This is the only constructor that sets
     * defaultPassage, which stays null otherwise. The passage and type must be non-null.
     */
    public PayOrder(String title, PayType payType, Passage passage) {
        super(passage.id, passage.entry_fee_cents);
        this.title = title;
        this.payType = payType.getValue();
        this.defaultPassage = passage;
    }

    /**
     * A group order is tagged with JOIN_GROUP's join_chatroom value, not JOIN_COMMUNITY.
     */
    public PayOrder(Group group) {
        super(group.id, group.entry_fee);
        this.title = ResourceHelper.getString(R.string.pay_join_group_tip, group.name);
        this.payType = PayType.JOIN_GROUP.getValue();
    }

    public PayOrder(Lecture lecture) {
        super(lecture.id, lecture.entry_fee);
        this.title = ResourceHelper.getString(R.string.pay_join_lecture_tip, lecture.title);
        this.payType = PayType.JOIN_LECTURE.getValue();
    }
}
