/*
 * Builds a dialog in code holding a date picker, a 24-hour time picker and a confirm button,
 * configured through Builder. The constructor fixes the earliest allowed moment min once, from the
 * current time plus the Builder's minute offset, and uses it both as the date picker's lower bound
 * and as the check on confirm. The pickers open at the Builder's initial time or at min, whichever
 * is later. Confirming a time before min shows a toast and keeps the dialog open; otherwise the
 * listener gets the choice and the dialog closes.
 */
package im.mixbox.magnet.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import im.mixbox.magnet.R;

import org.joda.time.LocalDateTime;

/**
 * Picks a date and a time between now (plus a minimum interval) and some months ahead.
 */
public class SelectDateDialog extends Dialog {

    private final DatePicker datePicker;
    private final TimePicker timePicker;

    private SelectDateDialog(final Builder builder) {
        super(builder.context);
        // min is computed once here; a dialog left open keeps this bound rather than the time of
        // the tap. With the default offset of 0 it is simply now.
        LocalDateTime min = LocalDateTime.now().plusMinutes(builder.minIntervalAfterNow);
        LocalDateTime init = builder.initDateTime == null || builder.initDateTime.isBefore(min)
                ? min : builder.initDateTime;

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        datePicker = new DatePicker(builder.context);
        datePicker.setMinDate(min.toDate().getTime() - 1000);
        // The default 12 gives a maximum one year from now; 0, a negative value, or 1200 months or
        // more set no maximum at all.
        if (builder.maxAfterMonth > 0 && builder.maxAfterMonth < 12 * 100) {
            datePicker.setMaxDate(LocalDateTime.now().plusMonths(builder.maxAfterMonth).toDate().getTime());
        }
        // Joda months run 1 to 12 and DatePicker months 0 to 11, so May (5) is passed as 4; the +1
        // on confirm reverses it.
        datePicker.updateDate(init.getYear(), init.getMonthOfYear() - 1, init.getDayOfMonth());
        root.addView(datePicker);

        timePicker = new TimePicker(builder.context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(init.getHourOfDay());
        timePicker.setMinute(init.getMinuteOfHour());
        root.addView(timePicker);

        Button confirm = new Button(builder.context);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            // No seconds are given, so the picked time lands on a whole minute. Example: at
            // 10:30:45 with a 15-minute interval, min is 10:45:45 and is truncated to 10:45:00 for
            // the check, so the preset 10:45 passes while 10:44 is refused.
            LocalDateTime selected = new LocalDateTime(datePicker.getYear(), datePicker.getMonth() + 1,
                    datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute());
            // the earliest time is the one the dialog opened with, so its preset time is never refused
            if (selected.isBefore(min.withSecondOfMinute(0).withMillisOfSecond(0))) {
                ToastUtils.shortT(R.string.event_not_before_current_time_tip);
                return;
            }
            // Without a listener, a valid choice just closes the dialog.
            if (builder.listener != null) {
                builder.listener.onSelectFinish(selected);
            }
            dismiss();
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public interface OnSelectFinishListener {
        void onSelectFinish(LocalDateTime selectDateTime);
    }

    public static class Builder {
        private final Context context;
        private int maxAfterMonth = 12;
        private int minIntervalAfterNow;
        private LocalDateTime initDateTime;
        private OnSelectFinishListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * How many months ahead may be picked; a very large value means no limit.
         */
        public Builder setMaxAfterMouth(int month) {
            this.maxAfterMonth = month;
            return this;
        }

        /**
         * Minutes from now before which nothing may be picked.
         */
        public Builder setMinIntervalAfterNow(int minutes) {
            this.minIntervalAfterNow = minutes;
            return this;
        }

        public Builder setInitDateTime(LocalDateTime initDateTime) {
            this.initDateTime = initDateTime;
            return this;
        }

        public Builder setOnSelectFinishListener(OnSelectFinishListener listener) {
            this.listener = listener;
            return this;
        }

        public SelectDateDialog show() {
            SelectDateDialog dialog = new SelectDateDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
