/*
 * Stores one community event message as a Realm row keyed by its message id, with its community,
 * type, content, sender details, optional button and creation time. Public getters and setters
 * pass through the realmGet$ and realmSet$ accessors. As a result, the same calls reach the plain
 * fields on an unmanaged object and the database on a Realm-managed proxy. The no-argument
 * constructor injects the object context when the instance is a proxy, and this must happen before
 * any accessor is used.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.RealmEventProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class RealmEvent extends RealmObject implements RealmEventProxyInterface {
    /**
     * These are field names for Realm queries and sorting, and each value must match a declared
     * field name.
     */
    public static final String KEY_COMMUNITY_ID = "communityId";
    public static final String KEY_TYPE = "type";
    /**
     * Its value names the createdAt field, so a query or sort that uses it works on the creation
     * time. No separate update time is stored.
     */
    public static final String KEY_UPDATED_AT = "createdAt";
    public static final String KEY_MESSAGE_ID = "messageId";

    private String communityId;
    /**
     * As the Realm primary key, messageId identifies the row, and Realm keeps at most one stored
     * event per message id.
     */
    @PrimaryKey
    private String messageId;

    private String type;
    private String redirectUrl;
    private String extra;
    private String content;

    private String senderUserId;
    private String senderName;
    private String senderAvatarUrl;
    //按钮的
    public String buttonTitle;
    public String buttonRedirectUrl;
    /**
     * This is kept as a java.util.Date and stays null until setCreatedAt is called.
     */
    private Date createdAt;

    public RealmEvent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getButtonRedirectUrl() {
        return realmGet$buttonRedirectUrl();
    }

    public String getButtonTitle() {
        return realmGet$buttonTitle();
    }

    public String getCommunityId() {
        return realmGet$communityId();
    }

    public String getContent() {
        return realmGet$content();
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getExtra() {
        return realmGet$extra();
    }

    public String getMessageId() {
        return realmGet$messageId();
    }

    public String getRedirectUrl() {
        return realmGet$redirectUrl();
    }

    public String getSenderAvatarUrl() {
        return realmGet$senderAvatarUrl();
    }

    public String getSenderName() {
        return realmGet$senderName();
    }

    public String getSenderUserId() {
        return realmGet$senderUserId();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * The Realm proxy subclass overrides these accessors, so the bodies here run only for
     * unmanaged instances.
     */
    @Override
    public String realmGet$buttonRedirectUrl() {
        return buttonRedirectUrl;
    }

    @Override
    public String realmGet$buttonTitle() {
        return buttonTitle;
    }

    @Override
    public String realmGet$communityId() {
        return communityId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$extra() {
        return extra;
    }

    @Override
    public String realmGet$messageId() {
        return messageId;
    }

    @Override
    public String realmGet$redirectUrl() {
        return redirectUrl;
    }

    @Override
    public String realmGet$senderAvatarUrl() {
        return senderAvatarUrl;
    }

    @Override
    public String realmGet$senderName() {
        return senderName;
    }

    @Override
    public String realmGet$senderUserId() {
        return senderUserId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$buttonRedirectUrl(String buttonRedirectUrl) {
        this.buttonRedirectUrl = buttonRedirectUrl;
    }

    @Override
    public void realmSet$buttonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    @Override
    public void realmSet$communityId(String communityId) {
        this.communityId = communityId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$extra(String extra) {
        this.extra = extra;
    }

    @Override
    public void realmSet$messageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public void realmSet$redirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public void realmSet$senderAvatarUrl(String senderAvatarUrl) {
        this.senderAvatarUrl = senderAvatarUrl;
    }

    @Override
    public void realmSet$senderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public void realmSet$senderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    public void setButtonRedirectUrl(String buttonRedirectUrl) {
        realmSet$buttonRedirectUrl(buttonRedirectUrl);;
    }

    public void setButtonTitle(String buttonTitle) {
        realmSet$buttonTitle(buttonTitle);;
    }

    public void setCommunityId(String communityId) {
        realmSet$communityId(communityId);;
    }

    public void setContent(String content) {
        realmSet$content(content);;
    }

    public void setCreatedAt(Date createdAt) {

        realmSet$createdAt(createdAt);;
    }

    public void setExtra(String extra) {
        realmSet$extra(extra);
    }

    public void setMessageId(String messageId) {
        // This sets the primary key, so give each event its message id before it is first written
        // to Realm.
        realmSet$messageId(messageId);
    }

    public void setRedirectUrl(String redirectUrl) {
        realmSet$redirectUrl(redirectUrl);
    }

    public void setSenderAvatarUrl(String senderAvatarUrl) {
        realmSet$senderAvatarUrl(senderAvatarUrl);
    }

    public void setSenderName(String senderName) {
        realmSet$senderName(senderName);
    }

    public void setSenderUserId(String senderUserId) {
        realmSet$senderUserId(senderUserId);
    }

    public void setType(String type) {
        realmSet$type(type);
    }
}
