/*
 * Turns epoch seconds, epoch milliseconds, Date and LocalDateTime values into the display text
 * used across the app, using Joda-Time. Most public methods funnel into format, which prints a
 * pattern in the Chinese locale and gives "" for null, and into fromSeconds, which turns seconds
 * into a Date. Day comparisons use LocalDate in the device's default time zone, so "today",
 * "yesterday" and "same day" follow the phone's clock.
 */
package im.mixbox.magnet.util;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date and time text of the app. "Timestamp" here means epoch seconds unless a method says
 * otherwise; media positions and durations of players are milliseconds.
 */
public final class DateTimeUtils {

    /**
     * Chat messages closer than this (seconds) share one time label.
     */
    private static final long CLOSE_INTERVAL_SECONDS = 5 * 60;

    private static final String PATTERN_FULL = "yyyy-MM-dd HH:mm";
    private static final String PATTERN_DATE = "yyyy-MM-dd";
    private static final String PATTERN_MONTH_DAY_TIME = "MM-dd HH:mm";
    private static final String PATTERN_TIME = "HH:mm";

    private DateTimeUtils() {
    }

    private static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // Prints in the default time zone.
        return DateTimeFormat.forPattern(pattern).withLocale(Locale.CHINA).print(date.getTime());
    }

    /**
     * Converts seconds to milliseconds; callers holding millisecond values must build the Date
     * directly instead.
     */
    private static Date fromSeconds(long seconds) {
        return new Date(TimeUnit.SECONDS.toMillis(seconds));
    }

    /**
     * Epoch seconds now.
     */
    public static long getTimestamp() {
        // Truncates, so 1999 ms past a whole second still counts as that second.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    /**
     * Epoch seconds of the date; 0 for null.
     */
    public static long getTimestamp(Date date) {
        // Null maps to 0, the same value as the epoch itself, so callers cannot tell the two
        // apart.
        return date == null ? 0 : TimeUnit.MILLISECONDS.toSeconds(date.getTime());
    }

    /**
     * ISO 8601 with the local offset and milliseconds, e.g. "2019-05-01T08:30:00.000+08:00".
     */
    public static String getISO8601Time(Date date) {
        if (date == null) {
            return null;
        }
        // The offset follows the device's default time zone.
        return ISODateTimeFormat.dateTime().print(new DateTime(date.getTime()));
    }

    /**
     * Player position text from milliseconds: "05:07", or "1:02:03" from one hour on.
     */
    public static String getPlayerTime(long millis) {
        // Negative input is clamped to 0 and partial seconds are dropped. Example: 3599999 ms is
        // 3599 s, so minutes 59 and seconds 59 give "59:59"; the hour field appears only from 3600
        // s on.
        long totalSeconds = Math.max(millis, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Video length text from seconds, in the form of getPlayerTime.
     */
    public static String generateVideoTime(long seconds) {
        // Example: 125 seconds gives "02:05".
        return getPlayerTime(TimeUnit.SECONDS.toMillis(seconds));
    }

    /**
     * Length from seconds: "45分钟", "2小时", "1小时30分钟"; under a minute gives "1分钟" unless 0.
     */
    public static String getTimeFromSecond(long seconds) {
        if (seconds <= 0) {
            return "0分钟";
        }
        // Rounds up to whole minutes: 61 s becomes 2 minutes, and 5400 s becomes 90 minutes, split
        // into 1 hour and 30 minutes.
        long minutes = Math.max(1, (seconds + 59) / 60);
        long hours = minutes / 60;
        minutes = minutes % 60;
        if (hours == 0) {
            return minutes + "分钟";
        } else if (minutes == 0) {
            return hours + "小时";
        }
        return hours + "小时" + minutes + "分钟";
    }

    /**
     * Chat-style time from epoch seconds: "14:05" today, "昨天 14:05", "05-01 14:05" this year,
     * "2018-05-01 14:05" before.
     */
    public static String formatChatTimestamp(long seconds) {
        return formatChatTimestamp(fromSeconds(seconds));
    }

    public static String formatChatTimestamp(Date date) {
        if (date == null) {
            return "";
        }
        // Example: a message from 23:50 yesterday, read just after midnight, takes the yesterday
        // branch even though it is only minutes old.
        LocalDate day = new LocalDate(date.getTime());
        LocalDate today = LocalDate.now();
        // The cases are checked in order: today, yesterday, same year, otherwise the full date.
        if (day.equals(today)) {
            return format(date, PATTERN_TIME);
        } else if (day.equals(today.minusDays(1))) {
            return "昨天 " + format(date, PATTERN_TIME);
        } else if (day.getYear() == today.getYear()) {
            return format(date, PATTERN_MONTH_DAY_TIME);
        }
        return format(date, PATTERN_FULL);
    }

    /**
     * Whether two message times (epoch seconds) are within five minutes of each other.
     */
    public static boolean isClose(long seconds, long otherSeconds) {
        // The bound is strict: two times exactly 300 seconds apart are not close and get their own
        // labels.
        return Math.abs(seconds - otherSeconds) < CLOSE_INTERVAL_SECONDS;
    }

    /**
     * "2019-05-01 14:05" from epoch seconds.
     */
    public static String timestampFormatFullTime(long seconds) {
        return format(fromSeconds(seconds), PATTERN_FULL);
    }

    public static String timestampFormatFullTime(Date date) {
        return format(date, PATTERN_FULL);
    }

    public static String formatFullTime(Date date) {
        return format(date, PATTERN_FULL);
    }

    /**
     * "2019-05-01".
     */
    public static String formatTimestamp(Date date) {
        return format(date, PATTERN_DATE);
    }

    public static String formatCouponTime(Date date) {
        return format(date, PATTERN_FULL);
    }

    public static String formatVipTime(Date date) {
        return format(date, PATTERN_DATE);
    }

    /**
     * "2019.05.01".
     */
    public static String formatShareTime(Date date) {
        return format(date, "yyyy.MM.dd");
    }

    public static String formatShareTime(long seconds) {
        return formatShareTime(fromSeconds(seconds));
    }

    /**
     * "2019.05.01 14:05".
     */
    public static String formatTimeWithDot(Date date) {
        return format(date, "yyyy.MM.dd HH:mm");
    }

    /**
     * A search result's time from epoch milliseconds, in the chat style.
     */
    public static String messageRecordTime(Long millis) {
        // Unlike formatChatTimestamp(long), this takes milliseconds, and null gives "".
        if (millis == null) {
            return "";
        }
        return formatChatTimestamp(new Date(millis));
    }

    /**
     * The current date and time, "2019-05-01 14:05".
     */
    public static String getFormatDateTime() {
        return format(new Date(), PATTERN_FULL);
    }

    /**
     * A picked date and time, "2019年05月01日 14:05".
     */
    public static String getFormatSelectTime(LocalDateTime dateTime) {
        if (dateTime == null) {
            return "";
        }
        // Formatted as a local value, with no time zone conversion.
        return dateTime.toString(DateTimeFormat.forPattern("yyyy年MM月dd日 HH:mm").withLocale(Locale.CHINA));
    }

    /**
     * "05-01 14:05" this year, "2018-05-01 14:05" otherwise.
     */
    public static String getLectureTime(Date date) {
        if (date == null) {
            return "";
        }
        // The year is compared in the default time zone.
        boolean thisYear = new LocalDate(date.getTime()).getYear() == LocalDate.now().getYear();
        return format(date, thisYear ? PATTERN_MONTH_DAY_TIME : PATTERN_FULL);
    }

    public static String getHomeworkEndTime(Date date) {
        return getLectureTime(date);
    }

    /**
     * A card's start time from epoch seconds, as getLectureTime.
     */
    public static String getCardMessageStartTime(long seconds) {
        // The seconds become a Date, then getLectureTime's year check chooses the pattern.
        return getLectureTime(fromSeconds(seconds));
    }

    /**
     * Start and end on one line; the end drops the date when on the same day:
     * "05-01 14:00 - 16:00", "05-01 14:00 - 05-02 16:00".
     */
    public static String formatStartEndTime(Date start, Date end) {
        if (start == null) {
            return "";
        }
        String startText = getLectureTime(start);
        if (end == null) {
            return startText;
        }
        // Same day is judged on local dates, so 23:00 to 01:00 the next morning shows both dates.
        boolean sameDay = new LocalDate(start.getTime()).equals(new LocalDate(end.getTime()));
        return startText + " - " + (sameDay ? format(end, PATTERN_TIME) : getLectureTime(end));
    }

    /**
     * Time left before a start (epoch seconds): "3天后开始", "2小时后开始", "15分钟后开始", or
     * "即将开始" under a minute.
     */
    public static String getLectureBeforePrompt(long startSeconds) {
        // Each unit is truncated: 90000 s (25 hours) left gives "1天后开始", and 119 minutes gives
        // "1小时后开始". A start that has already passed gives a negative left and also "即将开始".
        long left = startSeconds - getTimestamp();
        if (left >= TimeUnit.DAYS.toSeconds(1)) {
            return TimeUnit.SECONDS.toDays(left) + "天后开始";
        } else if (left >= TimeUnit.HOURS.toSeconds(1)) {
            return TimeUnit.SECONDS.toHours(left) + "小时后开始";
        } else if (left >= 60) {
            return TimeUnit.SECONDS.toMinutes(left) + "分钟后开始";
        }
        return "即将开始";
    }

    /**
     * Names a test lecture after the moment it is made: "05-01 14:05".
     */
    public static String getTestLectureTimeInfo() {
        return format(new Date(), PATTERN_MONTH_DAY_TIME);
    }
}
