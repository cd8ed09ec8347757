/*
 * Stand-in for the RongCloud IM SDK: the base of every message content. A content type carries
 * @MessageTag, encode() gives its JSON bytes and a constructor taking those bytes decodes it.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;

    protected MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public MentionedInfo getMentionedInfo() { return mentionedInfo; }
    public void setMentionedInfo(MentionedInfo mentionedInfo) { this.mentionedInfo = mentionedInfo; }

    /** Words a search matches against; none unless a content type says so. */
    public List<String> getSearchableWord() {
        return null;
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    /** Writes the common part (user and mentions) into a content's JSON. */
    protected void putCommon(JSONObject json) throws JSONException {
        if (userInfo != null) {
            JSONObject user = new JSONObject();
            user.put("id", userInfo.getUserId());
            user.put("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) user.put("portrait", userInfo.getPortraitUri().toString());
            json.put("user", user);
        }
        if (mentionedInfo != null) {
            JSONObject mentioned = new JSONObject();
            mentioned.put("type", mentionedInfo.getType().name());
            if (mentionedInfo.getMentionedUserIdList() != null) {
                mentioned.put("userIdList", new JSONArray(mentionedInfo.getMentionedUserIdList()));
            }
            mentioned.putOpt("mentionedContent", mentionedInfo.getMentionedContent());
            json.put("mentionedInfo", mentioned);
        }
    }

    /** Reads the common part back; the inverse of putCommon. */
    protected void readCommon(JSONObject json) {
        JSONObject user = json.optJSONObject("user");
        if (user != null && user.has("id")) {
            String portrait = user.optString("portrait", null);
            userInfo = new UserInfo(user.optString("id"), user.optString("name", null),
                    portrait == null ? null : android.net.Uri.parse(portrait));
        }
        JSONObject mentioned = json.optJSONObject("mentionedInfo");
        if (mentioned != null) {
            List<String> ids = null;
            JSONArray array = mentioned.optJSONArray("userIdList");
            if (array != null) {
                ids = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) ids.add(array.optString(i));
            }
            mentionedInfo = new MentionedInfo(MentionedInfo.MentionedType.valueOf(
                    mentioned.optString("type", "NONE")), ids, mentioned.optString("mentionedContent", null));
        }
    }

    protected static JSONObject parse(byte[] data) {
        try {
            return new JSONObject(new String(data, java.nio.charset.StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException("message content is not JSON", e);
        }
    }

    protected static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
