/*
 * Supplies the current user's personal code in one community to the code screen. All values come
 * from a UserQRCodeData extra.
 */
package im.mixbox.magnet.ui.qrcode;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.BaseActivity;

/**
 * My own code in a community.
 */
public class UserQRCodeShowPresenter extends QRCodeShowBasePresenter {
    private final UserQRCodeData data;

    public UserQRCodeShowPresenter(BaseActivity activity) {
        super(activity);
        // The extra must be present: every getter dereferences data.
        data = (UserQRCodeData) activity.getIntent().getSerializableExtra("im.mixbox.magnet.user_qr_code_data");
    }

    @Override
    public String getAvatar() {
        return data.avatar;
    }

    @Override
    public String getName() {
        return data.name;
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.my_qr_code);
    }

    @Override
    public String getScanPrompt() {
        return activity.getString(R.string.scan_qr_code_add_me);
    }

    @Override
    public String getQRCodeData() {
        return data.qrCode;
    }

    @Override
    public String getFromPrompt() {
        return activity.getString(R.string.qr_code_from, data.communityName);
    }

    @Override
    public boolean isShowFromPrompt() {
        // The from line is always shown, because the data always carries its community's name.
        return true;
    }
}
