/*
 * Holds the data behind the check-in header card. It is either a placeholder with only a group id,
 * built before any fetch, or the weekly CheckInRank returned by the server, plus the weekday taken
 * from the server's time. CheckInHeaderViewBinder reads from it. CheckInActivity sets the server
 * time and replaces the template after an edit. Most getters read checkInRank directly, so they
 * are valid only when hasCheckInRankData is true.
 */
package im.mixbox.magnet.ui.punchin;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.CheckInRanks;
import im.mixbox.magnet.util.TextFormatUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class CheckInHeaderViewModel {
    private CheckInRanks.CheckInRank checkInRank;
    private String groupId;
    /**
     * Joda weekday, from 1 for Monday to 7 for Sunday. It stays 0 until setServerTime runs.
     */
    private int dayOfWeek;

    public CheckInHeaderViewModel(String groupId) {
        this.groupId = groupId;
    }

    public CheckInHeaderViewModel(CheckInRanks.CheckInRank checkInRank) {
        this.checkInRank = checkInRank;
    }

    public String getGroupId() {
        // A placeholder returns its own id. A rank-built model has a null groupId, so it returns
        // the rank's chatroom_id.
        return TextUtils.isEmpty(groupId) ? checkInRank.chatroom_id : groupId;
    }

    public int getThisWeekRank() {
        return checkInRank.this_week_rank;
    }

    public List<Boolean> getThisWeekStatus() {
        return checkInRank.this_week_status;
    }

    public String getCheckInTemplate() {
        return checkInRank == null ? "" : checkInRank.checkin_template;
    }

    public boolean hasCheckInRankData() {
        return this.checkInRank != null;
    }

    public boolean isTodayCheckedIn() {
        // day of week is still unknown until the server time has been set
        if (getDayOfWeek() == 0) {
            return false;
        }
        // The weekday is 1-based and the status list is 0-based. For example, Wednesday (3) reads
        // index 2. An empty list gives false.
        return getThisWeekStatus().isEmpty() ? false : getThisWeekStatus().get(dayOfWeek - 1);
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setServerTime(String date) {
        // Parses the HTTP Date header format: weekday name, day, month name, year, time and zone,
        // read in the US locale so English names parse on any device. On a parse failure, the
        // device clock's weekday is used instead.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        try {
            java.util.Date serverDate = format.parse(date);
            DateTime serverDateTime = new DateTime(serverDate);
            dayOfWeek = serverDateTime.getDayOfWeek();
        } catch (java.text.ParseException e) {
            dayOfWeek = DateTime.now().getDayOfWeek();
        }
    }

    public SpannableStringBuilder getCheckRankWeekText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A rank of 0 means not ranked this week, and it shows the hint text instead of a number.
        if (getThisWeekRank() == 0) {
            builder.append(ResourceHelper.getString(R.string.hint_check_in_undo));
        } else {
            String text = ResourceHelper.getString(R.string.check_in_week_rank, getThisWeekRank());
            int color = ResourceHelper.getColor(R.color.text_color_orangish_two);
            // Passes the range 1 to length minus 1 of the formatted text for colouring. For a
            // 6-character text the bounds are 1 and 5.
            builder.append(TextFormatUtil.formatText(text, 1, text.length() - 1, color));
        }
        return builder;
    }

    public void updateCheckInTemplate(String checkInTemplate) {
        // The placeholder has no rank data, so a template change that arrives before the rank
        // fetch is dropped.
        if (this.checkInRank == null) {
            return;
        }
        this.checkInRank.checkin_template = checkInTemplate;
    }
}
