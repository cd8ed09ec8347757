/*
 * Supplies a lecture to the code screen from a Serializable LectureInfo extra. A from line names
 * the lecture's community when one is set.
 */
package im.mixbox.magnet.ui.qrcode;

import android.text.TextUtils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.LectureInfo;
import im.mixbox.magnet.ui.BaseActivity;

/**
 * The code of a lecture, with the community it belongs to.
 */
public class LectureQRCodeShowPresenter extends QRCodeShowBasePresenter {
    private final LectureInfo lectureInfo;

    public LectureQRCodeShowPresenter(BaseActivity activity) {
        super(activity);
        // The extra must be present: every getter dereferences lectureInfo.
        lectureInfo = (LectureInfo) activity.getIntent().getSerializableExtra("im.mixbox.magnet.lecture_info");
    }

    @Override
    public String getAvatar() {
        return lectureInfo.avatar;
    }

    @Override
    public String getName() {
        return lectureInfo.name;
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.lecture_qr_code);
    }

    @Override
    public String getScanPrompt() {
        return activity.getString(R.string.scan_qr_code_join_lecture);
    }

    @Override
    public String getQRCodeData() {
        return lectureInfo.qrcode;
    }

    @Override
    public String getFromPrompt() {
        return activity.getString(R.string.qr_code_from, lectureInfo.communityName);
    }

    @Override
    public boolean isShowFromPrompt() {
        // The from line shows only for a non-empty community name, so a null or empty name never
        // reaches getFromPrompt's formatted text.
        return !TextUtils.isEmpty(lectureInfo.communityName);
    }
}
