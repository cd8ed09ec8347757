/*
 * Declares a getter and a setter for each of the nineteen stored fields of a message record, so
 * callers can read and write them through one interface no matter which class implements it.
 */
package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field. The long, int and boolean fields cannot hold
 * null, so their getters always return a value.
 */
public interface im_mixbox_magnet_data_db_model_RealmMessageRealmProxyInterface {

    public String realmGet$messageId();
    public void realmSet$messageId(String value);

    public String realmGet$userId();
    public void realmSet$userId(String value);

    /**
     * targetIds is one String rather than a collection, so any set of targets must fit into that
     * single value.
     */
    public String realmGet$targetIds();
    public void realmSet$targetIds(String value);

    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);

    public long realmGet$seq();
    public void realmSet$seq(long value);

    public String realmGet$conversationId();
    public void realmSet$conversationId(String value);

    public int realmGet$chatId();
    public void realmSet$chatId(int value);

    public String realmGet$communityId();
    public void realmSet$communityId(String value);

    public int realmGet$type();
    public void realmSet$type(int value);

    public int realmGet$retryCount();
    public void realmSet$retryCount(int value);

    public int realmGet$sendCount();
    public void realmSet$sendCount(int value);

    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);

    public long realmGet$retryTime();
    public void realmSet$retryTime(long value);

    public int realmGet$actType();
    public void realmSet$actType(int value);

    public String realmGet$username();
    public void realmSet$username(String value);

    /**
     * The capital ID in syncID is part of the accessor name, and an implementation has to match
     * that spelling exactly.
     */
    public String realmGet$syncID();
    public void realmSet$syncID(String value);

    public int realmGet$state();
    public void realmSet$state(int value);

    public String realmGet$content();
    public void realmSet$content(String value);

    public String realmGet$extraData();
    public void realmSet$extraData(String value);
}
