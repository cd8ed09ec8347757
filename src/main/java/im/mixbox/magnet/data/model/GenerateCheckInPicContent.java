/*
 * Gathers the texts and images for a check-in share picture from a moment and its community, then
 * builds styled Spanny fragments for the share tip, subtitle and title. The constructor must run
 * first, because the span getters read the groupName and checkDays it stores.
 */
package im.mixbox.magnet.data.model;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.model.moment.ImageContent;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.util.DateTimeUtils;

import io.realm.Realm;

import java.util.List;

import com.binaryfork.spanny.Spanny;

public class GenerateCheckInPicContent {

    public String shareUrl;
    public String communityName;
    public String groupName;
    public int checkDays;
    public String time;
    public String author;
    public String growWithFriendTip;
    public String content;
    public List<String> imageUrls;
    public String authorId;

    public GenerateCheckInPicContent(Moment moment) {
        RealmCommunity realmCommunity;
        // The default Realm is opened in try-with-resources, so it closes after the community name
        // is copied out; Realm objects cannot be read once their instance is closed. The community
        // must exist locally, and moment.group and moment.author must be non-null.
        try (Realm realm = Realm.getDefaultInstance()) {
            realmCommunity = RealmCommunityHelper.findById(realm, moment.communityId);
            communityName = realmCommunity.getName();
            shareUrl = moment.group.qrcode;
            checkDays = moment.checkin_days;
            groupName = moment.group.name;
            time = DateTimeUtils.formatTimeWithDot(moment.created_at);
            author = moment.author.nickname;
            authorId = moment.author.user_id;
            int memberCount = moment.group.members_count;
            // Uses a threshold of 50 members: 50 gives the counted tip with 50 filled in, while 49
            // gives the plain tip.
            if (memberCount >= 50) {
                growWithFriendTip = ResourceHelper.getString(R.string.grow_with_count_friend, memberCount);
            } else {
                growWithFriendTip = ResourceHelper.getString(R.string.grow_with_friend);
            }
        }

        this.content = moment.text;
        // Only image attachments supply imageUrls; otherwise the field stays null.
        if (moment.attachment instanceof ImageContent) {
            this.imageUrls = ((ImageContent) moment.attachment).urls;
        }
    }

    public Spanny getShareTip() {
        Spanny builder = new Spanny();
        builder.append(ResourceHelper.getString(R.string.scan_qr_code_to_join))
                .append(ResourceHelper.getString(R.string.space));
        builder.append(groupName, new ForegroundColorSpan(ResourceHelper.getColor(R.color.azure)));
        return builder;
    }

    public Spanny getSubTitle() {
        Spanny builder = new Spanny();
        builder.append(ResourceHelper.getString(R.string.i_am_in_group))
                .append(ResourceHelper.getString(R.string.space));
        builder.append(groupName, new ForegroundColorSpan(ResourceHelper.getColor(R.color.white)));
        builder.append(ResourceHelper.getString(R.string.space))
                .append(ResourceHelper.getString(R.string.check_in));
        return builder;
    }

    public Spanny getTitle() {
        // Starts with the day count as plain text, then adds the day label in the white_alpha_70
        // color at 12 density-independent pixels; for example 7 is followed by a smaller label.
        Spanny builder = new Spanny(String.valueOf(checkDays));
        builder.append(ResourceHelper.getString(R.string.day),
                new ForegroundColorSpan(ResourceHelper.getColor(R.color.white_alpha_70)),
                new AbsoluteSizeSpan(12, true));
        return builder;
    }
}
