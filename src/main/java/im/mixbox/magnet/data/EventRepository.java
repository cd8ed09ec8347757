/*
 * Reads and deletes stored notification events in a Realm supplied by the caller, who keeps
 * ownership of that instance. getMessageList picks the event types for a notification category,
 * optionally narrows them to one community, and converts each stored row to an Event, newest
 * first.
 */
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

public class EventRepository {
    private Realm realm;

    public EventRepository(Realm realm) {
        this.realm = realm;
    }

    /**
     * Does nothing when no event has this message id.
     */
    public void delete(String messageId){
        RealmEvent event = RealmEventHelper.INSTANCE.findByMessageId(realm, messageId);
        if(event != null){
            realm.executeTransaction(r -> {
                event.deleteFromRealm();
            });
        }
    }

    /**
     * A null or empty communityId returns events of every community.
     */
    public List<Event> getMessageList(@Nullable String communityId, NotificationType notificationType){
        List<Event> event = new ArrayList<>();
        RealmQuery<RealmEvent> query;
        switch (notificationType){
            case COMMENT:
                query = realm.where(RealmEvent.class).equalTo("type", "comment_notification").or()
                        .equalTo("type", "homework_examined");
                break;
            case LIKED:
                query = realm.where(RealmEvent.class).equalTo("type", "like_notification");
                break;
            case FOLLOWED:
                query = realm.where(RealmEvent.class).equalTo("type", "follow_notification");
                break;
            case COMMENT_AND_LIKED:
                query = realm.where(RealmEvent.class).equalTo("type", "comment_notification").or()
                        .equalTo("type", "homework_examined").or().equalTo("type", "like_notification");
                break;
            case MENTIONED:
                query = realm.where(RealmEvent.class).equalTo("type", "mentioned_notification");
                break;
            // Any other category takes all five notification types.
            default:
                query = realm.where(RealmEvent.class).equalTo("type", "comment_notification").or()
                        .equalTo("type", "follow_notification").or().equalTo("type", "like_notification").or()
                        .equalTo("type", "homework_examined").or().equalTo("type", "mentioned_notification");
                break;
        }
        if(!TextUtils.isEmpty(communityId))
            query = query.findAll().where().equalTo("communityId", communityId);
        // Sorted by createdAt descending, so the newest event comes first; each row passes through
        // EventWithRealmFactory.
        for (RealmEvent realmEvent : query.sort("createdAt", Sort.DESCENDING).findAll()) {
            event.add(EventWithRealmFactory.create(realmEvent));
        }
        return event;
    }
}
