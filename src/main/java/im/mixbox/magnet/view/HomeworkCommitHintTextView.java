/*
 * Maps a commit count to one of two status strings and the selected state.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import im.mixbox.magnet.R;

/**
 * Tells the user whether they have handed in the homework: "submitted" once they have posted to
 * it at least once, otherwise "not submitted".
 */
public class HomeworkCommitHintTextView extends AppCompatTextView {

    public HomeworkCommitHintTextView(Context context) {
        super(context);
    }

    public HomeworkCommitHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeworkCommitHintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCommitCount(int commitCount) {
        setText(commitCount > 0 ? R.string.homework_status_submitted : R.string.homework_status_not_submitted);
        // Selected mirrors the text so state-list colours or drawables keyed on the selected state
        // can style "submitted"; zero and negative counts both read as not submitted.
        setSelected(commitCount > 0);
    }
}
