/*
 * Reports a change to a moment's tag as a list that holds at most one tag.
 */
package im.mixbox.magnet.data.event.moment;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MomentTagChangeEvent {

    public String momentId;
    public List<String> tags;

    public MomentTagChangeEvent(String momentId, @Nullable String tag) {
        this.momentId = momentId;
        this.tags = new ArrayList<>();
        // A null tag leaves the list empty instead of putting a null entry in it.
        if (tag != null) {
            this.tags.add(tag);
        }
    }
}
