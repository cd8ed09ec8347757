/*
 * Carries a slide position for a lecture presentation.
 */
package im.mixbox.magnet.data.event.lecture;

public class LecturePPTSlideEvent {

    public int position;

    public LecturePPTSlideEvent(int position) {
        this.position = position;
    }
}
