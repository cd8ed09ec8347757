/*
 * Narrows a lecture chat to messages from the speaker and the guests. filter adds an "in"
 * condition on userId over the speaker id plus any guest ids. isReceivingMessage applies the same
 * sender test to a single message and also rejects notification messages. The setters replace the
 * ids, and later calls to either method use the new values.
 */
package im.mixbox.magnet.ui.chat;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmMessage;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.protobuf.MIMessage;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class SpeakerAndGuestMessageFilter implements ChatMessageFilter {

    private String speakerId;
    private List<String> guestIdList;

    public SpeakerAndGuestMessageFilter(String speakerId, @NonNull List<String> guestIdList) {
        this.speakerId = speakerId;
        this.guestIdList = guestIdList;
    }

    @Override
    public RealmQuery<RealmMessage> filter(RealmQuery<RealmMessage> query) {
        // Example: speaker "s" with guests ["g1","g2"] yields userId in {"s","g1","g2"}; an empty
        // guest list leaves only the speaker.
        List<String> userIdList = new ArrayList<>();
        userIdList.add(speakerId);
        if (ListUtils.isNotEmpty(guestIdList)) {
            userIdList.addAll(guestIdList);
        }
        return query.in("userId", userIdList.toArray(new String[userIdList.size()]));
    }

    @Override
    public boolean isReceivingMessage(Conversation conversation, Message message) {
        // Unlike filter, this uses guestIdList with no emptiness check, so the list must be
        // non-null, as the NonNull annotations require.
        return message.getType() != MIMessage.Type.NOTIFICATION && (speakerId.equals(message.getUserId()) || guestIdList.contains(message.getUserId()));
    }

    @Override
    public String getEmptyText() {
        return MagnetApplicationContext.context.getString(R.string.lecture_input_see_speaker_empty_hint);
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    public void setGuestIdList(@NonNull List<String> guestIdList) {
        this.guestIdList = guestIdList;
    }
}
