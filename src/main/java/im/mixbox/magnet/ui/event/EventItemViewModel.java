/*
 * Adapts one Event for display in an event list row, turning its cover, member count, time range,
 * title, type and state into strings, spans and resource ids. A search key can be given so that
 * getTitle marks it in the title text. The end state comes from EventStateShowHelper and drives
 * both the title color and the end mark.
 */
package im.mixbox.magnet.ui.event;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.model.file.File;
import im.mixbox.magnet.data.model.homework.Homework;
import im.mixbox.magnet.util.DateTimeUtils;

import com.binaryfork.spanny.Spanny;

public class EventItemViewModel {

    private Event event;
    /**
     * Optional; when it is null or empty, the title is returned without highlighting.
     */
    private String searchKey;

    public EventItemViewModel(Event event) {
        this.event = event;
    }

    public EventItemViewModel(Event event, String searchKey) {
        this.event = event;
        this.searchKey = searchKey;
    }

    public String getCoverUrl() {
        File cover = event.cover;
        // A null cover gives an empty string; cover.url itself is passed through as it is.
        return cover == null ? "" : cover.url;
    }

    public Event getEvent() {
        return event;
    }

    public String getEventId() {
        return event.id;
    }

    public CharSequence getMemberInfo() {
        return new Spanny(ResourceHelper.getString(R.string.event_attend_person_count,
                Integer.valueOf(event.members_count)));
    }

    public String getTime() {
        return DateTimeUtils.formatStartEndTime(event.start_time, event.end_time);
    }

    public CharSequence getTitle() {
        Spanny urlBuilder = new Spanny(event.title);
        if (!TextUtils.isEmpty(searchKey)) {
            // Highlight every occurrence of the search key in the title
            urlBuilder.findAndSpan(searchKey, () -> new ForegroundColorSpan(ResourceHelper.getColor(R.color.orangish)));
        }
        return urlBuilder;
    }

    @ColorRes
    public int getTitleColor() {
        // Ended events are grayed; unstarted, started and any other state use black.
        if (isEnded()) {
            return R.color.text_gray;
        }
        return R.color.text_black;
    }

    @DrawableRes
    public int getTypeBackground() {
        // Offline events get the azure badge; every other event, online included, gets the
        // orangish one.
        if (event.isOffline()) {
            return R.drawable.bg_azure_radius4;
        }
        return R.drawable.bg_orangish_radius4;
    }

    public String getTypeText() {
        if (event.isOffline()) {
            return ResourceHelper.getString(R.string.event_list_type_offline);
        }
        return ResourceHelper.getString(R.string.event_list_type_online);
    }

    public boolean isEnded() {
        // An event counts as ended only when its state string maps to Homework.State.ENDED.
        return EventStateShowHelper.getState(event) == Homework.State.ENDED;
    }

    public boolean isOfficial() {
        return event.certified;
    }

    public boolean isShowEndMark() {
        return isEnded();
    }
}
