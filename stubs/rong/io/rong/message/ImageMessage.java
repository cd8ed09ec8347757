/*
 * Stand-in for the RongCloud IM SDK: the image message ("RC:ImgMsg"). The remote uri is the
 * uploaded image; thumbnail and local uris stay on this device. JSON {imageUri, extra, user, mentionedInfo}.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;
    private String extra;

    protected ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = parse(data);
        String remote = json.optString("imageUri", null);
        remoteUri = remote == null ? null : Uri.parse(remote);
        extra = json.optString("extra", null);
        readCommon(json);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        return message;
    }

    public Uri getThumUri() { return thumUri; }
    public void setThumUri(Uri thumUri) { this.thumUri = thumUri; }
    public Uri getLocalUri() { return localUri; }
    public void setLocalUri(Uri localUri) { this.localUri = localUri; }
    public Uri getRemoteUri() { return remoteUri; }
    public void setRemoteUri(Uri remoteUri) { this.remoteUri = remoteUri; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    /**
     * RongCloud's image message also sends a Base64 thumbnail under "content"; this stub writes
     * none, so a copy decoded from these bytes has no thumbnail uri.
     */
    @Override public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            if (remoteUri != null) json.put("imageUri", remoteUri.toString());
            json.putOpt("extra", extra);
            putCommon(json);
            return bytes(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(thumUri == null ? null : thumUri.toString());
        dest.writeString(localUri == null ? null : localUri.toString());
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override public ImageMessage createFromParcel(Parcel in) {
            ImageMessage message = new ImageMessage(in.createByteArray());
            String thum = in.readString();
            String local = in.readString();
            message.thumUri = thum == null ? null : Uri.parse(thum);
            message.localUri = local == null ? null : Uri.parse(local);
            return message;
        }

        @Override public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };
}
