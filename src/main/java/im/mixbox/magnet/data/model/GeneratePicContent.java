/*
 * Collects share-picture data from a moment, using its community, or from a topic, using its chat
 * group. Both constructors read the name, QR code and member count from the default Realm inside
 * try-with-resources, so the values are copied before it closes. Both choose the grow-with-friend
 * text through setScanAndGrowText. For moments the body text comes from getContent, and
 * getScanQrCodeJoinText later styles the stored joinName.
 */
package im.mixbox.magnet.data.model;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.moment.ImageContent;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.MomentTagUtil;

import io.realm.Realm;

import java.util.List;

import com.binaryfork.spanny.Spanny;

public class GeneratePicContent {

    public String shareUrl;
    public String communityId;
    public String title;
    public String subTitle;
    public String content;
    public String qrCode;
    public String joinName;
    public boolean isMoment;
    public String growWithFriendText;
    public List<String> imageUrls;

    public GeneratePicContent(Moment moment) {
        RealmCommunity realmCommunity;
        try (Realm realm = Realm.getDefaultInstance()) {
            // findById must return a community for moment.communityId; the name, QR code and
            // member count are read before the Realm closes.
            realmCommunity = RealmCommunityHelper.findById(realm, moment.communityId);
            this.joinName = realmCommunity.getName();
            this.qrCode = realmCommunity.getQrcode();
            this.title = ResourceHelper.getString(R.string.share_from_someone, moment.author.nickname);
            this.subTitle = ResourceHelper.getString(R.string.moment_time_and_info,
                    DateTimeUtils.formatShareTime(moment.created_at), joinName);

            setScanAndGrowText(realmCommunity.getMemberCount());
        }
        // Computed after the Realm block, since it needs only the moment.
        this.content = getContent(moment);
        this.shareUrl = moment.share_url;
        if (moment.attachment instanceof ImageContent) {
            this.imageUrls = ((ImageContent) moment.attachment).urls;
        }

        this.isMoment = moment.isMoment();
        this.communityId = moment.communityId;
    }

    public GeneratePicContent(Topic topic) {
        RealmGroup realmGroup;
        try (Realm realm = Realm.getDefaultInstance()) {
            realmGroup = RealmGroupHelper.findById(realm, topic.chatroom_id);
            this.joinName = realmGroup.getName();
            this.qrCode = realmGroup.getQrCode();

            setScanAndGrowText(realmGroup.getMemberCount());
            title = topic.title;
            subTitle = ResourceHelper.getString(R.string.topic_time_and_info,
                    DateTimeUtils.formatShareTime(topic.created_at), joinName);
            content = topic.content;
            imageUrls = topic.content_image_urls;
            shareUrl = topic.share_url;
            // TextUtils.isEmpty treats null and empty alike, so a topic without group_id falls
            // back to the current community id.
            communityId = TextUtils.isEmpty(topic.group_id) ? CommunityContext.getCurrentCommunityId() : topic.group_id;
        }
    }

    public Spanny getScanQrCodeJoinText() {
        Spanny builder = new Spanny();
        builder.append(ResourceHelper.getString(R.string.scan_qr_code_to_join)).append(ResourceHelper.getString(R.string.space));
        // Shows the join name in bold in the camel color, after the scan prompt and a space.
        builder.append(joinName, new ForegroundColorSpan(ResourceHelper.getColor(R.color.camel)), new StyleSpan(Typeface.BOLD));
        return builder;
    }

    private void setScanAndGrowText(int count) {
        // Uses the same 50-member cut-off as check-in pictures: 120 members gives the counted
        // text, 30 gives the plain one.
        if (count >= 50) {
            growWithFriendText = ResourceHelper.getString(R.string.grow_with_count_friend, count);
        } else {
            growWithFriendText = ResourceHelper.getString(R.string.grow_with_friend);
        }
    }

    public String getContent(Moment moment) {

        Spanny builder = new Spanny();
        // Answers with a loaded question get a header line: the questioner's nickname, then the
        // question in corner brackets, then a newline before the moment text. Other moments, and
        // answers whose question is null, get the moment text alone.
        if (moment.isAnswer() && moment.question != null) {
            builder.append(moment.question.getQuestioner().getNickname())
                    .append("提问『")
                    .append(moment.question.getContent())
                    .append(" 』")
                    .append("\n")
                    .append(MomentTagUtil.INSTANCE.getMomentText(moment));
        } else {
            builder.append(MomentTagUtil.INSTANCE.getMomentText(moment));
        }
        // toString flattens the builder to a plain String.
        return builder.toString();
    }
}
