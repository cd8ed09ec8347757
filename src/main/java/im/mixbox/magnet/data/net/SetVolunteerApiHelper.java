/*
 * A plain holder whose public field name, user_ids, is sent as the key of the request body.
 */
package im.mixbox.magnet.data.net;

import java.util.List;

/**
 * Request bodies for setting who helps run an event.
 */
public class SetVolunteerApiHelper {

    /**
     * The volunteers an event gets; the list replaces the ones it had.
     */
    public static class EventVolunteerRequestBody {
        public List<String> user_ids;
    }
}
