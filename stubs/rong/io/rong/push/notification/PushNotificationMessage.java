/*
 * Stand-in for the RongCloud push SDK (a push service: plain stand-in): the data of one
 * notification: title, text, target conversation, sender and the app's own push data.
 */
package io.rong.push.notification;

import io.rong.push.RongPushClient;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {

    public enum PushSourceType { LOCAL_MESSAGE, FROM_OFFLINE_MESSAGE, FROM_ADMIN }

    private String pushId;
    private RongPushClient.ConversationType conversationType;
    private long receivedTime;
    private String objectName;
    private String senderId;
    private String senderName;
    private String targetId;
    private String targetUserName;
    private String toId;
    private String pushTitle;
    private String pushContent;
    private String pushData;
    private String pushFlag;
    private PushSourceType sourceType;

    public String getPushId() { return pushId; }
    public void setPushId(String pushId) { this.pushId = pushId; }
    public RongPushClient.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(RongPushClient.ConversationType type) { this.conversationType = type; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public String getSenderId() { return senderId; }
    public void setSenderId(String senderId) { this.senderId = senderId; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getTargetUserName() { return targetUserName; }
    public void setTargetUserName(String targetUserName) { this.targetUserName = targetUserName; }
    public String getToId() { return toId; }
    public void setToId(String toId) { this.toId = toId; }
    public String getPushTitle() { return pushTitle; }
    public void setPushTitle(String pushTitle) { this.pushTitle = pushTitle; }
    public String getPushContent() { return pushContent; }
    public void setPushContent(String pushContent) { this.pushContent = pushContent; }
    public String getPushData() { return pushData; }
    public void setPushData(String pushData) { this.pushData = pushData; }
    public String getPushFlag() { return pushFlag; }
    public void setPushFlag(String pushFlag) { this.pushFlag = pushFlag; }
    public PushSourceType getSourceType() { return sourceType; }
    public void setSourceType(PushSourceType sourceType) { this.sourceType = sourceType; }
}
