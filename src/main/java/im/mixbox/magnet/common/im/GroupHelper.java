/*
 * Strips the current user's own name from a two-person group name so the other member's name can
 * be shown, and returns the group name unchanged when the user's name is at neither end.
 */
package im.mixbox.magnet.common.im;

import androidx.annotation.NonNull;

public final class GroupHelper {
    /**
     * 去掉群名中自己的名字，得到另一个成员的名字；去不掉时返回原群名
     */
    public static String getAnotherMemberName(@NonNull String groupName, @NonNull String userName) {
        String annotation = null;
        final String prefix = userName + ", ";
        if (groupName.startsWith(prefix)) {
            // Worked example: groupName "Ann, Bob" with userName "Ann" matches prefix "Ann, " and
            // yields "Bob"; only one end is ever stripped.
            annotation = groupName.substring(prefix.length(), groupName.length());
        } else {
            final String suffix = ", " + userName;
            if (groupName.endsWith(suffix)) {
                // Worked example: "Bob, Ann" with userName "Ann" matches suffix ", Ann" and yields
                // "Bob".
                annotation = groupName.substring(0, groupName.length() - suffix.length());
            }
        }
        return annotation == null ? groupName : annotation;
    }
}
