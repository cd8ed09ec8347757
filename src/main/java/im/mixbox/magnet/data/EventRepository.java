package im.mixbox.magnet.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.db.RealmEventHelper;
import im.mixbox.magnet.data.db.model.RealmEvent;
import im.mixbox.magnet.data.model.im.usermessage.Event;
import im.mixbox.magnet.data.model.im.usermessage.EventWithRealmFactory;
import im.mixbox.magnet.ui.main.community.home.message.NotificationType;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The Realm is supplied by the caller, and this class never closes it.
 */
public class EventRepository {
    private Realm realm;

    public EventRepository(Realm realm) {
        this.realm = realm;
    }

    /**
     * Nothing happens when no event has this messageId.
     */
    public void delete(String messageId){
        RealmEvent event = RealmEventHelper.INSTANCE.findByMessageId(realm, messageId);
        if(event != null){
            realm.S2(r -> {
                event.deleteFromRealm();
            });
        }
    }

    /**
     * Each NotificationType selects its own set of "type" values. COMMENT also covers
     * "homework_examined", and the default branch covers all five types.
     */
    public List<Event> getMessageList(@Nullable String communityId, NotificationType notificationType){
        List<Event> event = new ArrayList<>();
        RealmQuery<RealmEvent> query;
        switch (notificationType){
            case COMMENT:
                query = realm.w3(RealmEvent.class).i0("type", "comment_notification").d2()
                        .i0("type", "homework_examined");
                break;
            case LIKED:
                query = realm.w3(RealmEvent.class).i0("type", "like_notification");
                break;
            case FOLLOWED:
                query = realm.w3(RealmEvent.class).i0("type", "follow_notification");
                break;
            case COMMENT_AND_LIKED:
                query = realm.w3(RealmEvent.class).i0("type", "comment_notification").d2()
                        .i0("type", "homework_examined").d2().i0("type", "like_notification");
                break;
            case MENTIONED:
                query = realm.w3(RealmEvent.class).i0("type", "mentioned_notification");
                break;
            default:
                query = realm.w3(RealmEvent.class).i0("type", "comment_notification").d2()
                        .i0("type", "follow_notification").d2().i0("type", "like_notification").d2()
                        .i0("type", "homework_examined").d2().i0("type", "mentioned_notification");
                break;
        }
        // A null or empty communityId leaves events from every community in the list.
        if(!TextUtils.isEmpty(communityId))
            query.i0("communityId", communityId);
        // Ordered by createdAt, descending, and each row is converted through
        // EventWithRealmFactory.
        for (RealmEvent realmEvent : query.g2("createdAt", Sort.DESCENDING).p0()) {
            event.add(EventWithRealmFactory.create(realmEvent));
        }
        return event;
    }
}
