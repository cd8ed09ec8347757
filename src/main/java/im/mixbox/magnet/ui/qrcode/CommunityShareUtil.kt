/*
 * Opens the share screen for a community. If the locally stored community has a non-empty
 * invitation entrance URL, that link is opened through LinkHelper with sharing turned off.
 * Otherwise the community detail is fetched from the network and its invitation card image is
 * downloaded, and then CommunityQRCodeActivity is started. The caller must be a BaseActivity,
 * which shows a progress dialog while the request runs.
 */
package im.mixbox.magnet.ui.qrcode

import android.content.Context
import android.text.TextUtils
import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

/**
 * 用于跳转社群分享的二维码界面
 */
object CommunityShareUtil {
    fun setupCommunityQRCodeActivity(context: Context, communityId: String) {
        Utils.checkNotNull(communityId)
        // The cast throws if the context is not a BaseActivity, so callers must pass an activity.
        val baseActivity = context as BaseActivity
        baseActivity.showProgressDialog()
        API.communityService
            .getCommunityDetail(communityId)
            .map { communityList ->
                // 预先下载邀请卡图片，并清掉二维码界面用不到的字段
                if (communityList.invitation_card != null) {
                    // get() blocks until the image is downloaded. This is allowed because
                    // subscribeOn puts the map on the io scheduler. If the download fails, the
                    // exception ends the stream and goes to the error consumer.
                    GlideHelper
                        .with(context)
                        .download(communityList.invitation_card.url)
                        .submit()
                        .get()
                }
                communityList.entry_passages = null
                communityList.preview_member_ids = null
                communityList.profile_in_group = null
                communityList.stat = null
                communityList.supporter = null
                communityList
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { community ->
                CommunityQRCodeActivity.start(context, community)
                // The dialog is dismissed on both the success path and the error path, so neither
                // can leave it showing.
                baseActivity.dismissProgressDialog()
            }, object : APIErrorConsumer() {
                override fun accept(apiError: APIError) {
                    ToastUtils.shortT(R.string.get_community_info_fail)
                    baseActivity.dismissProgressDialog()
                }
            })
    }

    fun shareCommunity(context: Context, communityId: String) {
        // use closes the Realm instance when the block ends, so realmCommunity is only read inside
        // it.
        Realm.getDefaultInstance().use { realm ->
            val realmCommunity = RealmCommunityHelper.findById(realm, communityId)
            // With no local record, the code falls back to the network path.
            if (realmCommunity == null) {
                setupCommunityQRCodeActivity(context, communityId)
            } else if (!TextUtils.isEmpty(realmCommunity.invitationEntranceUrl)) {
                val url = realmCommunity.invitationEntranceUrl
                LinkHelper.Starter(context, url)
                    .canShare(false)
                    .start()
            } else {
                setupCommunityQRCodeActivity(context, communityId)
            }
        }
    }
}
