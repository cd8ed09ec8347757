/*
 * Holds one announcement per group as a Realm row keyed by the group id, so at most one notice row
 * can exist for a given group. Title, content and publish time are plain columns. A missing
 * publish time is replaced by the current time when it is read.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.im_mixbox_magnet_data_db_model_RealmGroupNoticeRealmProxyInterface;

import java.util.Date;

public class RealmGroupNotice extends RealmObject implements im_mixbox_magnet_data_db_model_RealmGroupNoticeRealmProxyInterface {
    @PrimaryKey private String groupId; // - PrimaryKey
    private String title; // - 公告标题
    private String content; // - 内容
    private Date createAt; // - 发布时间

    public String getContent() {
        return realmGet$content();
    }

    public Date getCreateAt() {
        // A null createAt yields a new Date on each call, so two reads of the same notice can
        // return different times. The substitute is never written back to storage.
        return realmGet$createAt() != null ? realmGet$createAt() : new Date();
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public Date realmGet$createAt() {
        return createAt;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$createAt(Date createAt) {
        this.createAt = createAt;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setCreateAt(Date createAt) {
        realmSet$createAt(createAt);
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Managed proxies get their Realm context injected here; an unmanaged instance starts with
     * every field null.
     */
    public RealmGroupNotice() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
