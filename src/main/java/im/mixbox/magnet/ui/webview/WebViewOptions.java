/*
 * Carries the display options for the web view screen across an intent as a Parcelable. The only
 * option is whether sharing is offered; writeToParcel stores it as one byte, and CREATOR rebuilds
 * the object through the protected constructor.
 */
package im.mixbox.magnet.ui.webview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How WebViewActivity shows a page; travels in the start intent.
 */
public class WebViewOptions implements Parcelable {
    private final boolean canShare;

    public WebViewOptions(boolean canShare) {
        this.canShare = canShare;
    }

    /**
     * Must read fields in the order writeToParcel writes them; any non-zero byte reads as true.
     */
    protected WebViewOptions(Parcel in) {
        canShare = in.readByte() != 0;
    }

    public boolean getCanShare() {
        return canShare;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (canShare ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebViewOptions> CREATOR = new Creator<WebViewOptions>() {
        @Override
        public WebViewOptions createFromParcel(Parcel in) {
            return new WebViewOptions(in);
        }

        @Override
        public WebViewOptions[] newArray(int size) {
            return new WebViewOptions[size];
        }
    };
}
