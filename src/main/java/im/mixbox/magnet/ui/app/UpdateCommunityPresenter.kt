package im.mixbox.magnet.ui.app

import im.mixbox.magnet.R
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.model.Community
import im.mixbox.magnet.data.model.CommunityInfo
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.net.qiniu.UploadImageListTask
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit.client.Response

/**
 * Edits a community's name, description and pictures; only newly picked pictures are uploaded,
 * the others keep their addresses.
 */
class UpdateCommunityPresenter(val view: CommunityInfoContract.View, private val communityId: String) : CommunityInfoContract.Presenter {
    init {
        view.setupView(RealmCommunityHelper.findById(view.getActivity().realm, communityId))
    }

    override fun finish(communityInfo: CommunityInfo) {
        val uris = listOfNotNull(communityInfo.avatarUri, communityInfo.bgAvatarUri)
        view.getActivity().showProgressDialog(R.string.please_wait, false)
        if (uris.isEmpty()) {
            doUpdate(communityInfo, null, null)
            return
        }
        UploadImageListTask.uploadFileByUri(uris)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ files ->
                    val iterator = files.iterator()
                    val avatarUrl = if (communityInfo.avatarUri != null) iterator.next().url else null
                    val bgUrl = if (communityInfo.bgAvatarUri != null) iterator.next().url else null
                    doUpdate(communityInfo, avatarUrl, bgUrl)
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        view.getActivity().dismissProgressDialog()
                        ToastUtils.shortT(R.string.upload_image_failed)
                    }
                })
    }

    /**
     * A null picture address leaves that picture as it is.
     */
    private fun doUpdate(info: CommunityInfo, avatarUrl: String?, bgUrl: String?) {
        ApiHelper.getCommunityService().updateCommunity(communityId, info.name, info.info, avatarUrl, bgUrl,
                object : ApiV3Callback<Community>() {
                    override fun onFailure(error: ApiError) {
                        view.getActivity().dismissProgressDialog()
                        ToastUtils.shortT(error.errorMessage)
                    }

                    override fun onSuccess(data: Community, apiResponse: Response) {
                        view.getActivity().dismissProgressDialog()
                        RealmCommunityHelper.insertOrUpdate(view.getActivity().realm, data)
                        view.getActivity().finish()
                    }
                })
    }
}
