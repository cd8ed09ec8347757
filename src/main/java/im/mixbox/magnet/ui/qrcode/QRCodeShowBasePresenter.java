/*
 * Subclasses fill in the five abstract getters from whatever they were built with; the rest are
 * optional overrides.
 */
package im.mixbox.magnet.ui.qrcode;

import im.mixbox.magnet.ui.BaseActivity;

/**
 * What QRCodeActivity shows for one kind of code: avatar, name, titles and the text the code
 * holds. By default a code has no "from" line and no share to the community.
 */
public abstract class QRCodeShowBasePresenter {
    /**
     * Subclasses use it for string resources and intent extras.
     */
    protected final BaseActivity activity;

    protected QRCodeShowBasePresenter(BaseActivity activity) {
        this.activity = activity;
    }

    public abstract String getAvatar();

    public abstract String getName();

    public abstract String getTitle();

    public abstract String getScanPrompt();

    public abstract String getQRCodeData();

    public String getFromPrompt() {
        return "";
    }

    public boolean isShowFromPrompt() {
        return false;
    }

    public boolean isShowCommunityShare() {
        return false;
    }

    /**
     * Does nothing unless a subclass overrides it; an override should come with
     * isShowCommunityShare returning true.
     */
    public void shareToCommunity() {
    }
}
