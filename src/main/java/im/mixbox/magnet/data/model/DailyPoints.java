/*
 * Holds a single count; an absent value leaves the int at zero.
 */
package im.mixbox.magnet.data.model;

/**
 * Points a user earned in a community today.
 */
public class DailyPoints {
    public int points;
}
