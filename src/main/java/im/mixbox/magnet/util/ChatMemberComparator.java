/*
 * Sorts group members by their integer role first and, for equal roles, by the pinyin of their
 * nicknames, so Chinese names sort by pronunciation.
 */
package im.mixbox.magnet.util;

import im.mixbox.magnet.data.db.model.RealmGroupMember;

import java.util.Comparator;

/**
 * Owner, then admins, then members; within a rank by the pinyin of the nickname.
 */
public class ChatMemberComparator implements Comparator<RealmGroupMember> {

    @Override
    public int compare(RealmGroupMember o1, RealmGroupMember o2) {
        int byRole = Integer.compare(o1.getIntRole(), o2.getIntRole());
        if (byRole != 0) {
            return byRole;
        }
        return PinYinUtil.getPinyinOfHanyu(o1.getNickname()).compareTo(PinYinUtil.getPinyinOfHanyu(o2.getNickname()));
    }
}
