/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmEvent: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;

import java.util.Date;

/**
 * Twelve fields, each with a getter and a setter of matching type. All of them are reference
 * types, so as far as this interface goes any of them can be set to null.
 */
public interface RealmEventProxyInterface {
    String realmGet$buttonRedirectUrl();
    String realmGet$buttonTitle();
    String realmGet$communityId();
    String realmGet$content();
    /**
     * createdAt is the only field not held as a String. It uses java.util.Date.
     */
    Date realmGet$createdAt();
    String realmGet$extra();
    String realmGet$messageId();
    String realmGet$redirectUrl();
    String realmGet$senderAvatarUrl();
    String realmGet$senderName();
    /**
     * The sender is kept as three separate strings, senderUserId, senderName and senderAvatarUrl,
     * rather than as a link to another model object.
     */
    String realmGet$senderUserId();
    String realmGet$type();
    void realmSet$buttonRedirectUrl(String buttonRedirectUrl);
    void realmSet$buttonTitle(String buttonTitle);
    void realmSet$communityId(String communityId);
    void realmSet$content(String content);
    void realmSet$createdAt(Date createdAt);
    void realmSet$extra(String extra);
    void realmSet$messageId(String messageId);
    void realmSet$redirectUrl(String redirectUrl);
    void realmSet$senderAvatarUrl(String senderAvatarUrl);
    void realmSet$senderName(String senderName);
    void realmSet$senderUserId(String senderUserId);
    void realmSet$type(String type);
}
