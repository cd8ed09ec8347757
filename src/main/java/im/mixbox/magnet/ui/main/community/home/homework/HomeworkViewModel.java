/*
 * Wraps one Homework record and derives the display values a list row needs. These are the cover,
 * title and id, the formatted time range, the participant count and whether to show it, and a
 * prompt, background and text color chosen by state. Every state-based getter converts
 * homework.state again through Homework.State.fromValue on each call. setUserPostCount writes
 * straight into the wrapped record, so any other holder of that same Homework sees the new count.
 */
package im.mixbox.magnet.ui.main.community.home.homework;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.homework.Homework;
import im.mixbox.magnet.util.DateTimeUtils;

public class HomeworkViewModel {

    private Homework homework;

    public HomeworkViewModel(final Homework homework) {
        this.homework = homework;
    }

    private Homework.State getState() {
        return Homework.State.fromValue(homework.state);
    }

    public int getCommitCount() {
        return homework.current_user_moments_count;
    }

    public String getCoverUrl() {
        return homework.cover_url;
    }

    public String getHomeworkId() {
        return homework.id;
    }

    /**
     * STARTED and UNSTARTED break out to the shared "before or start" background at the end; ENDED
     * and any other state return the ended background.
     */
    @DrawableRes
    public int getStateBackground() {
        switch (getState()) {
            case STARTED:
                break;
            case UNSTARTED:
                break;
            case ENDED:
            default:
                return R.drawable.bg_time_info_lecture_end;
        }
        return R.drawable.bg_time_info_lecture_before_or_start;
    }

    public String getStatePrompt() {
        switch (getState()) {
            case STARTED:
                return ResourceHelper.getString(R.string.state_started_prompt);
            case UNSTARTED:
                // start_time is a Date in milliseconds, and integer division turns it into whole
                // seconds, e.g. 90,500 ms becomes 90.
                return DateTimeUtils.getLectureBeforePrompt(homework.start_time.getTime() / 1000);
            case ENDED:
            default:
                return ResourceHelper.getString(R.string.state_end_prompt);
        }
    }

    @ColorInt
    public int getStateTextColor() {
        // Both running and not-yet-started homework use the teal color; only ended or unknown
        // states are grey.
        switch (getState()) {
            case STARTED:
            case UNSTARTED:
                return ResourceHelper.getColor(R.color.greenish_teal);
            case ENDED:
            default:
                return ResourceHelper.getColor(R.color.text_gray_light);
        }
    }

    public String getTimeInfo() {
        String time = DateTimeUtils.formatStartEndTime(homework.start_time, homework.end_time);
        return ResourceHelper.getString(R.string.homework_list_time_prompt, time);
    }

    public String getTitle() {
        return homework.title;
    }

    public String getUserCount() {
        return ResourceHelper.getString(R.string.lecture_attend_person_count,
            homework.posted_users_count);
    }

    public void setUserPostCount(int count) {
        homework.current_user_moments_count = count;
    }

    /**
     * The count is shown only when positive, so zero participants hides the count view.
     */
    public boolean showUserCount() {
        return homework.posted_users_count > 0;
    }
}
