/*
 * Holds an entry pass with its fee settings and an optional discount policy; the nested policy is
 * also Serializable, so the whole object can be serialized together.
 */
package im.mixbox.magnet.data.model;

import java.io.Serializable;

/**
 * 入场券
 */
public class Passage implements Serializable {
    public String id;
    public String name;
    public String desc;
    public boolean entry_fee_required;
    public String state;
    public int entry_fee_cents;
    public int original_entry_fee_cents;
    public DiscountPolicy discount_policy;
    public String entry_fee_policy;
    public String expiration_desc;

    public static class DiscountPolicy implements Serializable {
        public String name;
        public String type;
        public int price;
    }
}
