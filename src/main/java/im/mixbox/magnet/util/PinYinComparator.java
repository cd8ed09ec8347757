/*
 * A contact without a stored first letter gets one computed from its user name on every
 * comparison. Names within one letter are compared as plain pinyin strings, so equal pinyin ties.
 */
package im.mixbox.magnet.util;

import im.mixbox.magnet.data.model.Contact;

import java.util.Comparator;

/**
 * Orders contacts by index letter, "#" last, then by the pinyin of the name.
 */
public class PinYinComparator implements Comparator<Contact> {

    @Override
    public int compare(Contact lhs, Contact rhs) {
        String l = letterOf(lhs);
        String r = letterOf(rhs);
        if (!l.equals(r)) {
            if (PinYinUtil.OTHER_LETTER.equals(l)) {
                return 1;
            }
            if (PinYinUtil.OTHER_LETTER.equals(r)) {
                return -1;
            }
            // Plain string order among A to Z, e.g. "B" before "Z".
            return l.compareTo(r);
        }
        // A null or empty name gives "", which sorts before any other name under the same letter.
        return PinYinUtil.getPinyinOfHanyu(lhs.getUserName()).compareTo(PinYinUtil.getPinyinOfHanyu(rhs.getUserName()));
    }

    private static String letterOf(Contact contact) {
        String letter = contact.getFirstLetter();
        return letter == null ? PinYinUtil.getFirstLetter(contact.getUserName()) : letter;
    }
}
