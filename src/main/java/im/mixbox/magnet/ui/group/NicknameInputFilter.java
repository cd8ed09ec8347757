/*
 * Input filter for nickname fields that strips every dot, hyphen and vertical bar from the
 * inserted text.
 */
package im.mixbox.magnet.ui.group;

import android.text.InputFilter;
import android.text.Spanned;

public class NicknameInputFilter implements InputFilter {
    String regex = "[\\.\\-\\|]";

    public NicknameInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String cs = source.toString();
        // For example, inserting "a.b-c|d" yields "abcd".
        String s = cs.replaceAll(regex, "");
        return s;
    }
}
