/*
 * Matches a search key against text literally (case-sensitive), or else case-insensitively on both
 * strings' pinyin from PinYinUtil.
 */
package im.mixbox.magnet.common;

import im.mixbox.magnet.util.PinYinUtil;

public class SearchHelper {

    public static boolean isMatch(String s, String key) {
        String sPinyin = PinYinUtil.getPinyinOfHanyu(s);
        String keyPinyin = PinYinUtil.getPinyinOfHanyu(key);
        return s.contains(key)
                || sPinyin.toLowerCase().contains(keyPinyin.toLowerCase());
    }

}
