/*
 * Display data for a favorite holding a single voice message: a fixed icon and name, and a
 * description built from the parsed duration.
 */
package im.mixbox.magnet.data.model.favorite;

import android.content.Context;

import androidx.annotation.DrawableRes;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.im.message.VoiceMessageBody;

public class SingleVoiceData extends BaseData {
    public SingleVoiceData(Favorite favorite) {
        super(favorite);
    }

    @DrawableRes
    public int getIcon() {
        return R.drawable.collect_btn_voice;
    }

    public String getName(Context context) {
        return context.getString(R.string.favorite_voice);
    }

    /**
     * Parses the first message's extra_data on each call and formats its duration into the
     * duration description string.
     */
    public String getDesc(Context context) {
        return context.getString(R.string.favorite_voice_duration_desc,
                VoiceMessageBody.parse(favorite.messages.get(0).extra_data).duration);
    }

    public String getSenderName() {
        return favorite.messages.get(0).sender_nickname;
    }
}
