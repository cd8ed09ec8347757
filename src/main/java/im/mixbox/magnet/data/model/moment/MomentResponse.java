/*
 * Wraps a single moment under the JSON key moment.
 */
package im.mixbox.magnet.data.model.moment;

public class MomentResponse {
    public Moment moment;
}
