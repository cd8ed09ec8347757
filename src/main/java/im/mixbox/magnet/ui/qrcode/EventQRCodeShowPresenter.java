/*
 * Supplies an event's details to the code screen. The Event is parsed with Gson from a JSON intent
 * extra, and the code holds the event's share URL.
 */
package im.mixbox.magnet.ui.qrcode;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.JsonUtils;

/**
 * The code of an event: its share link, with the community that holds it.
 */
public class EventQRCodeShowPresenter extends QRCodeShowBasePresenter {
    private final Event event;

    public EventQRCodeShowPresenter(BaseActivity activity) {
        super(activity);
        // The event is parsed once, here, so the extra must be present and hold valid JSON before
        // any getter runs.
        event = JsonUtils.getGson().fromJson(activity.getIntent().getStringExtra("im.mixbox.magnet.event"), Event.class);
    }

    @Override
    public String getAvatar() {
        // An event without a cover gives a null avatar.
        return event.cover == null ? null : event.cover.url;
    }

    @Override
    public String getName() {
        return event.title;
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.event_qr_code);
    }

    @Override
    public String getScanPrompt() {
        return activity.getString(R.string.scan_qr_code_join_event);
    }

    @Override
    public String getQRCodeData() {
        return event.share_url;
    }

    @Override
    public String getFromPrompt() {
        // The empty name only keeps the formatting from failing. isShowFromPrompt hides this line
        // whenever there is no community.
        return activity.getString(R.string.qr_code_from, event.community == null ? "" : event.community.name);
    }

    @Override
    public boolean isShowFromPrompt() {
        return event.community != null;
    }
}
