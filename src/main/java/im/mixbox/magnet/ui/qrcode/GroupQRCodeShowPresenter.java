/*
 * Supplies a group to the code screen by looking it up in the Realm passed in, using the group id
 * extra. The avatar, name and code text all come from that stored group, and the base class
 * defaults leave out the from line.
 */
package im.mixbox.magnet.ui.qrcode;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.ui.BaseActivity;

import io.realm.Realm;

/**
 * The code of a group chat stored on this device.
 */
public class GroupQRCodeShowPresenter extends QRCodeShowBasePresenter {
    private final RealmGroup group;

    public GroupQRCodeShowPresenter(BaseActivity activity, Realm realm) {
        super(activity);
        // The getters read the stored object's fields on demand, so the realm passed in must stay
        // open for as long as the screen calls them.
        group = RealmGroupHelper.findById(realm, activity.getIntent().getStringExtra("im.mixbox.magnet.group_id"));
    }

    @Override
    public String getAvatar() {
        return group.getAvatar();
    }

    @Override
    public String getName() {
        return group.getName();
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.group_qr_code);
    }

    @Override
    public String getScanPrompt() {
        return activity.getString(R.string.scan_qr_code_join_group);
    }

    @Override
    public String getQRCodeData() {
        return group.getQrCode();
    }
}
