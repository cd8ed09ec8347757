/*
 * Maps an event's audit state and run state to the prompt text, background drawable and text color
 * shown for each. The run state comes from the event's state string through
 * Homework.State.fromValue. Any run state outside the listed cases is shown like an ended event.
 * An unlisted audit state gets the pending look and no prompt.
 */
package im.mixbox.magnet.ui.event;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.model.homework.Homework;
import im.mixbox.magnet.util.DateTimeUtils;

public class EventStateShowHelper {

  public static String getAuditStatePrompt(Event event) {
    switch (event.getAuditState()) {
      case PENDING:
        return ResourceHelper.getString(R.string.event_audit_pending_prompt);
      case PASSED:
        return ResourceHelper.getString(R.string.event_audit_passed_prompt);
      case REJECTED:
        return ResourceHelper.getString(R.string.event_audit_reject_prompt);
      default:
        return "";
    }
  }

  @DrawableRes
  public static int getAuditStateBackground(Event event) {
    switch (event.getAuditState()) {
      // Only a rejected audit looks different; passed, pending and anything else share the pending
      // style.
      case REJECTED:
        return R.drawable.bg_event_audit_reject;
      case PASSED:
      case PENDING:
      default:
        return R.drawable.bg_event_audit_pending;
    }
  }

  @ColorInt
  public static int getAuditStateTextColor(Event event) {
    switch (event.getAuditState()) {
      case REJECTED:
        // Rejected text is tomato; all other audit states use white.
        return ResourceHelper.getColor(R.color.tomato);
      case PASSED:
      case PENDING:
      default:
        return ResourceHelper.getColor(R.color.white);
    }
  }

  public static Homework.State getState(Event event) {
    return getState(event.state);
  }

  @DrawableRes
  public static int getStateBackground(Event event) {
    switch (getState(event)) {
      case ENDED:
        return R.drawable.bg_time_info_lecture_end;
      case UNSTARTED:
      case STARTED:
        return R.drawable.bg_time_info_lecture_before_or_start;
      default:
        return R.drawable.bg_time_info_lecture_end;
    }
  }

  public static String getStatePrompt(Event event) {
    switch (getState(event)) {
      case UNSTARTED:
        // start_time is in milliseconds and the prompt helper takes seconds, so 1,500,000,000,000
        // ms becomes 1,500,000,000.
        return DateTimeUtils.getLectureBeforePrompt(event.start_time.getTime() / 1000);
      case STARTED:
        return ResourceHelper.getString(R.string.state_started_prompt);
      case ENDED:
        return ResourceHelper.getString(R.string.state_end_prompt);
      default:
        return ResourceHelper.getString(R.string.state_end_prompt);
    }
  }

  @ColorInt
  public static int getStateTextColor(Event event) {
    switch (getState(event)) {
      case UNSTARTED:
      case STARTED:
        // Unstarted and started share the same green; ended and unknown states share the faded
        // black.
        return ResourceHelper.getColor(R.color.greenish_teal);
      case ENDED:
        return ResourceHelper.getColor(R.color.black_alpha_40);
      default:
        return ResourceHelper.getColor(R.color.black_alpha_40);
    }
  }

  /**
   * The Event overload delegates here with event.state.
   */
  public static Homework.State getState(String state) {
    return Homework.State.fromValue(state);
  }
}
