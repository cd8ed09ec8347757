package im.mixbox.magnet.data.model;

/**
 * Points a user earned in a community today and in total.
 */
public class DailyPoints {
    public int today_points;
    public int total_points;
}
