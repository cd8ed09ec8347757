/*
 * Creates a community in two stages: finish checks the form and uploads the chosen images, then
 * doCreate sends the resulting URLs to the community service. A progress dialog is shown before
 * the upload, and each exit path dismisses it: upload failure, create failure and create success.
 * On success the new community is written to the local Realm, opened in the main screen, and the
 * creating activity is closed.
 */
package im.mixbox.magnet.ui.app

import android.net.Uri
import im.mixbox.magnet.R
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.model.Community
import im.mixbox.magnet.data.model.CommunityInfo
import im.mixbox.magnet.data.model.UploadedFile
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.net.qiniu.UploadImageListTask
import im.mixbox.magnet.util.SnackbarUtil
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit.client.Response

class CreateCommunityPresenter(val view: CommunityInfoContract.View) : CommunityInfoContract.Presenter {
    /**
     * setupView gets null so the form starts blank, since no community exists yet.
     */
    init {
        view.setupView(null)
    }

    private fun doCreate(info: CommunityInfo, list: List<UploadedFile>) {
        // Indexes follow the upload order built in finish: 0 is the required avatar and 1 the
        // optional background, so a one-element list gives a null background URL.
        val avatarUrl = list[0].url
        val bgAvatarUrl = if (list.size > 1) list[1].url else null


        ApiHelper.getCommunityService().createCommunity(
                info.name, info.info, avatarUrl, bgAvatarUrl,
                object : ApiV3Callback<Community>() {
                    override fun onFailure(error: ApiError) {
                        view.getActivity().dismissProgressDialog()
                        ToastUtils.shortT(error.errorMessage)
                    }

                    override fun onSuccess(data: Community, apiResponse: Response) {
                        view.getActivity().dismissProgressDialog()
                        RealmCommunityHelper.insertOrUpdate(view.getActivity().realm, data)
                        AppMainActivity.startCommunity(view.getActivity(), data.id)
                        view.getActivity().finish()
                    }
                })
    }

    override fun finish(communityInfo: CommunityInfo) {
        if (communityInfo.avatarUri == null) {
            // -1 is Snackbar.LENGTH_SHORT
            SnackbarUtil.show(view.getRootView(), R.string.create_community_select_avatar, -1)
            return
        }
        val list = ArrayList<Uri>()
        list.add(communityInfo.avatarUri!!)
        if (communityInfo.bgAvatarUri != null) {
            list.add(communityInfo.bgAvatarUri!!)
        }
        view.getActivity().showProgressDialog(R.string.please_wait, false)
        // The upload runs on the io scheduler, and results come back on the main thread, where the
        // UI and progress dialog calls are made.
        UploadImageListTask.uploadFileByUri(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list1 -> doCreate(communityInfo, list1) }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        view.getActivity().dismissProgressDialog()
                        ToastUtils.shortT(R.string.upload_image_failed)
                    }
                })

    }
}
