/*
 * Wraps a list of moments read from the JSON key moments.
 */
package im.mixbox.magnet.data.model.moment;

import java.util.List;

public class Moments {
    public List<Moment> moments;
}
