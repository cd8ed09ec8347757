/*
 * Three entry points that differ only in the scope argument they pass to
 * EventService.getEventList: no scope, latest or ended. perPage comes before page both here and in
 * the service call, so callers must keep that order and not swap the two ints.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.event.Event;

import java.util.List;

/**
 * A community's events, all or by state; tags narrow the list (null: no filter).
 */
public class EventAPIHelper {

    private static final String SCOPE_LATEST = "latest";
    private static final String SCOPE_ENDED = "ended";

    public static void getEventList(String communityId, List<String> tags, int perPage, int page,
                                    ApiV3Callback<List<Event>> callback) {
        // Passes null for scope, where the other two pass a scope name.
        ApiHelper.getEventService().getEventList(communityId, tags, perPage, page, null, callback);
    }

    public static void getLatestEventList(String communityId, List<String> tags, int perPage, int page,
                                          ApiV3Callback<List<Event>> callback) {
        ApiHelper.getEventService().getEventList(communityId, tags, perPage, page, SCOPE_LATEST, callback);
    }

    public static void getEndedEventList(String communityId, List<String> tags, int perPage, int page,
                                         ApiV3Callback<List<Event>> callback) {
        ApiHelper.getEventService().getEventList(communityId, tags, perPage, page, SCOPE_ENDED, callback);
    }
}
