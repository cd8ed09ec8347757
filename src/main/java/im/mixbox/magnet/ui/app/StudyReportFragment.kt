/*
 * Shows the signed-in user's study report as a half-transparent dialog and lets the user share it
 * as a picture. On view creation it fills in the avatar and name, wires the four share buttons and
 * disables them, then loadData fetches the report and setupView fills in the rest. The loading
 * dialog opened in loadData closes only when the request fails or when the QR code callback runs,
 * and the buttons are enabled only after the QR code image is set. A button click renders
 * generateLayout to a file, and share sends it to the matching target.
 */
package im.mixbox.magnet.ui.app

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PermissionHelper
import im.mixbox.magnet.common.PictureGenerator
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.common.glide.RectRoundTransformation
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.FileManager
import im.mixbox.magnet.data.net.StudyReportShare
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.app.study.StudyTimeShowHelper
import im.mixbox.magnet.util.QRCodeHelper
import im.mixbox.magnet.util.Share
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.util.text.Style
import im.mixbox.magnet.util.text.style
import io.reactivex.android.schedulers.AndroidSchedulers
import com.binaryfork.spanny.Spanny
import java.io.File

@Deprecated("")
class StudyReportFragment : DialogFragment() {

    /**
     * Share target chosen by each button; share maps every value to exactly one destination.
     */
    enum class Type {
        WECHAT_FRIEND, // 微信好友
        WECHAT_MOMENT, // 微信朋友圈
        SYSTEM, // 系统分享
        SAVE_IMG // 保存图片
    }

    /**
     * Cast once on first access and cached after that, so the host activity must be a BaseActivity
     * or the first use throws ClassCastException.
     */
    val baseActivity: BaseActivity by lazy {
        activity as BaseActivity
    }

    /**
     * Renders generateLayout into an image file. A failure shows a toast; a success with a null
     * file does nothing and leaves the dialog open.
     */
    private fun generatePicToShare(type: Type) {
        PictureGenerator.Builder(requireView().findViewById<ConstraintLayout>(R.id.generateLayout))
                .setGeneratePictureCallback(object : PictureGenerator.OnGeneratePictureCallback {
                    override fun onFailure() {
                        ToastUtils.shortT(R.string.generate_picture_failed)
                    }

                    override fun onSuccess(file: File?) {
                        file?.let {
                            share(it, type)
                        }
                    }
                }).generate()
    }

    /**
     * Builds a two-line label: the count in bold 18sp black_alpha_80, a space, the unit at 12sp, a
     * line break, then the plain description. For example ("12", "天", "天数") gives "12 天" above
     * "天数".
     */
    private fun getCountCharSequence(count: String, unitStr: String, countDesc: String): CharSequence {
        val spanBuilder = Spanny()
        spanBuilder.append(count,
                ForegroundColorSpan(ResourceHelper.getColor(R.color.black_alpha_80)),
                AbsoluteSizeSpan(18, true),
                StyleSpan(Typeface.BOLD))
                .append(" ").append(unitStr, AbsoluteSizeSpan(12, true))
                .append("\n").append(countDesc)
        return spanBuilder
    }

    private fun getDurationUnit(learnTime: Int): String {
        return if (learnTime < 60) "分" else "时"
    }

    /**
     * The four share buttons are always switched together so that none can be used while the
     * others are off.
     */
    private fun setShareBtnEnable(enable: Boolean) {
        requireView().findViewById<TextView>(R.id.wechatFriendBtn).isEnabled = enable
        requireView().findViewById<TextView>(R.id.wechatMomentBtn).isEnabled = enable
        requireView().findViewById<TextView>(R.id.moreBtn).isEnabled = enable
        requireView().findViewById<TextView>(R.id.saveImgBtn).isEnabled = enable
    }

    /**
     * Fills the layout from the response. The loading dialog stays open until the QR code request
     * finishes.
     */
    private fun setupView(share: StudyReportShare) {
        // 背景图片
        GlideHelper.loadImage(requireView().findViewById<ImageView>(R.id.backImage), share.background_image_url,
                R.drawable.ic_placeholder_radius8, RectRoundTransformation(8))
        // 学习简介
        requireView().findViewById<TextView>(R.id.studyDesc).text =
                share.desc.style("highlight", Style.greenHighlight)
        // 时长
        val timeData = StudyTimeShowHelper.getTimeData(share.total_learn_time)
        // Unlike the other three counts, the duration's unit comes from StudyTimeShowHelper and is
        // not a fixed string.
        requireView().findViewById<TextView>(R.id.duration).text =
                getCountCharSequence(timeData.total, timeData.unit, "时长")
        // 天数
        requireView().findViewById<TextView>(R.id.days).text =
                getCountCharSequence(share.total_learn_days.toString(), "天", "天数")
        // 课程数
        requireView().findViewById<TextView>(R.id.course).text =
                getCountCharSequence(share.attended_courses_count.toString(), "门", "课程")
        // 讲座数
        requireView().findViewById<TextView>(R.id.lecture).text =
                getCountCharSequence(share.attended_lectures_count.toString(), "讲", "讲座")

        // qr code
        QRCodeHelper().loadQrCodeFromUrl(share.h5_homepage_url, object : QRCodeHelper.OnLoadQRCodeCallback {
            // The dialog is dismissed, but the share buttons stay disabled, so the report cannot
            // be shared after this failure.
            override fun onFailure() {
                baseActivity.dismissProgressDialog()
            }

            override fun onSuccess(bitmap: Bitmap?) {
                // The callback can arrive after the fragment is detached, and requireView would
                // then throw.
                if (!isAdded) return
                baseActivity.dismissProgressDialog()
                requireView().findViewById<ImageView>(R.id.qrCode).setImageBitmap(bitmap)
                // The buttons are enabled only here, so a picture is generated only after the QR
                // code bitmap has been set.
                setShareBtnEnable(true)
            }
        })
    }

    private fun share(file: File, type: Type) {
        when (type) {
            Type.WECHAT_FRIEND -> {
                Share.builder(baseActivity).imageFile(file).toWeChatFriend()
            }
            Type.WECHAT_MOMENT -> {
                Share.builder(baseActivity).imageFile(file).toWeChatMoments()
            }
            Type.SYSTEM -> {
                Share.builder(baseActivity).imageFile(file).toNative()
            }
            Type.SAVE_IMG -> {
                // The picture is saved only if storage permission is granted; otherwise an alert
                // explains why the permission is needed.
                PermissionHelper.requestStoragePermission(context as BaseActivity) { granted ->
                    if (granted) {
                        FileManager.saveImage(file, true)
                    } else {
                        PermissionHelper.showPermissionAlertDialog(baseActivity,
                                ResourceHelper.getString(R.string.need_storage_permission))
                    }
                }
            }
        }
        // Runs as soon as a branch has started its action, without waiting for the share or the
        // permission result.
        dismissAllowingStateLoss()
    }

    /**
     * Fetches the report for the current user id and delivers the result on the main thread. A
     * success goes to setupView; an error closes the loading dialog and shows a toast.
     */
    fun loadData() {
        baseActivity.showProgressDialog(R.string.loading, false)
        API.userService.getStudyReportShareData(UserHelper.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The response can arrive after the view is destroyed, and setupView needs the
                    // view.
                    if (view != null) setupView(it)
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        baseActivity.dismissProgressDialog()
                        ToastUtils.shortT(R.string.load_data_failure_prompt)
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.HalfTransparentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_study_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserAvatarHelper.displayCircleAvatar(requireView().findViewById<ImageView>(R.id.avatar), UserHelper.getUserId())
        requireView().findViewById<TextView>(R.id.name).text = UserHelper.getUserName()
        requireView().findViewById<Button>(R.id.cancelBtn).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.wechatFriendBtn).setOnClickListener {
            generatePicToShare(Type.WECHAT_FRIEND)
        }
        requireView().findViewById<TextView>(R.id.wechatMomentBtn).setOnClickListener {
            generatePicToShare(Type.WECHAT_MOMENT)
        }
        requireView().findViewById<TextView>(R.id.moreBtn).setOnClickListener {
            generatePicToShare(Type.SYSTEM)
        }
        requireView().findViewById<TextView>(R.id.saveImgBtn).setOnClickListener {
            generatePicToShare(Type.SAVE_IMG)
        }

        // Buttons start disabled until the data and QR code have loaded.
        setShareBtnEnable(false)
        loadData()
    }

    companion object {

        fun newInstance(): StudyReportFragment {
            return StudyReportFragment()
        }
    }
}
