/*
 * Stand-in for the RongCloud IM SDK: the plain text message ("RC:TxtMsg"), JSON {content, extra, user, mentionedInfo}.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;
    private String extra;

    protected TextMessage() {
    }

    public TextMessage(byte[] data) {
        JSONObject json = parse(data);
        content = json.optString("content", null);
        extra = json.optString("extra", null);
        readCommon(json);
    }

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    @Override public List<String> getSearchableWord() {
        return content == null ? null : Collections.singletonList(content);
    }

    @Override public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            json.putOpt("content", content);
            json.putOpt("extra", extra);
            putCommon(json);
            return bytes(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override public TextMessage createFromParcel(Parcel in) { return new TextMessage(in.createByteArray()); }
        @Override public TextMessage[] newArray(int size) { return new TextMessage[size]; }
    };
}
