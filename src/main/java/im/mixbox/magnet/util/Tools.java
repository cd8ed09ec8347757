/*
 * Validates input: email format, password length and characters, and the amount fields, where
 * InputFilters check the text an edit would produce. It also builds an "Android/release/model"
 * device string.
 */
package im.mixbox.magnet.util;

import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;

import com.github.promeg.pinyinhelper.Pinyin;

public class Tools {


    public static boolean isEmail(String target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    /**
     * Accepts 8 to 16 chars with none that Pinyin reports as Chinese; "abc12345" passes, while a
     * 7-char or 17-char string fails before the character scan. A null argument throws
     * NullPointerException.
     */
    public static boolean isValidPassword(String pwd) {
        int length = pwd.length();
        if (length < 8 || length > 16) {
            return false;
        }
        for (int i = 0; i < pwd.length(); i++) {
            if (Pinyin.isChinese(pwd.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String getPhoneInfo() {
        return "Android/" + Build.VERSION.RELEASE + "/" + Build.MODEL;
    }

    /**
     * Builds the text the edit would produce and accepts it only if it has 1 to 5 integer digits,
     * optionally followed by a dot and up to 2 decimals. For example, "12345.67" passes and
     * "123456" is rejected. Returning "" cancels an insertion. A deletion's source is already
     * empty, so rejecting it has no effect.
     */
    public static class WithdrawAmountInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
            String content = dest.toString();
            String newContent = content.substring(0, dStart) + source.subSequence(start, end) + content.substring(dEnd);
            String regex = "\\d{1,5}(\\.\\d{0,2})?";
            if (!newContent.matches(regex)) {
                return "";
            }
            return source;
        }
    }

    /**
     * Same check with up to 4 integer digits, which may be none, so ".5" passes. A dot may be
     * followed by at most one decimal, so "12.34" is rejected.
     */
    public static class ChatroomFeeInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
            String content = dest.toString();
            String newContent = content.substring(0, dStart) + source.subSequence(start, end) + content.substring(dEnd);
            String regex = "\\d{0,4}(\\.\\d?)?";
            if (!newContent.matches(regex)) {
                return "";
            }
            return source;
        }
    }

}
