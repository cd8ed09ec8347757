/*
 * Screen for creating a community or editing an existing one's name, description, avatar and cover
 * image. The community id extra decides whether a create or an update presenter backs the screen,
 * and that presenter fills the form through setupView. Picking an image records which slot is
 * being changed, sets crop sizes, then goes from camera or album through a crop step in
 * onActivityResult, which stores the cropped URI for that slot. Edits and crops enable the right
 * app bar button, whose click validates the name and passes a CommunityInfo to the presenter's
 * finish.
 */
package im.mixbox.magnet.ui.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import im.mixbox.magnet.R
import im.mixbox.magnet.common.glide.RectRoundTransformation
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.db.model.RealmCommunity
import im.mixbox.magnet.data.model.CommunityInfo
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.ImageSelectorUtils
import im.mixbox.magnet.util.InputLengthFilter
import im.mixbox.magnet.util.bindView
import im.mixbox.magnet.util.SnackbarUtil
import im.mixbox.magnet.view.AppBar

@Deprecated(message = "移动端无创建社区和编辑社区信息入口，统一去后台配置。另外未测试适配Android10情况，如重启启用，需测试")
class CommunityInfoActivity : BaseActivity(), CommunityInfoContract.View {
    companion object {
        @JvmStatic
        fun start(context: Context, communityId: String? = null) {
            val intent = Intent(context, CommunityInfoActivity::class.java)
            intent.putExtra("im.mixbox.magnet.community_id", communityId)
            context.startActivity(intent)
        }
    }

    private val appbar: AppBar by bindView(R.id.appbar)
    private val rootView: ViewGroup by bindView(R.id.root_layout)
    private val bgImageView: ImageView by bindView(R.id.community_bg_image)
    private val bgImageEditBtn: ImageView by bindView(R.id.bg_image_edit_btn)
    private val communityIcon: ImageView by bindView(R.id.community_icon)
    private val cameraEditIcon: ImageView by bindView(R.id.camera_edit_icon)
    private val nameEditText: AppCompatEditText by bindView(R.id.name_edit_text)
    private val infoEditText: AppCompatEditText by bindView(R.id.info_edit_text)

    private lateinit var mImageSelector: ImageSelectorUtils
    private lateinit var presenter: CommunityInfoContract.Presenter
    /**
     * Set by doSelectImage before a picker opens and read when the crop result arrives, to choose
     * which URI and view take the image; while null, crop results are dropped.
     */
    private var updateImageType: UpdateImageType? = null
    /**
     * Stays null unless an avatar crop finishes, and goes into CommunityInfo as is.
     */
    private var avatarImageUri: Uri? = null
    private var bgImageUri: Uri? = null
    /**
     * Shared by the initial icon load and the cropped preview, so both render alike.
     */
    private val avatarTransformation = RectRoundTransformation(8, R.color.white, 2f)

    override fun getActivity(): BaseActivity = this

    override fun initVariables() {
        super.initVariables()
        mImageSelector = ImageSelectorUtils(mContext)
    }

    override fun needSetupRealm(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled camera, album or crop returns here, keeping earlier URIs and the button
        // state.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            // image picked from the album
            2000 -> data?.let { mImageSelector.startActionCrop(it.data) }
            // photo taken with the camera
            2001 -> mImageSelector.startActionCrop(mImageSelector.outputUri)
            // cropped image
            2002 -> {
                // The crop needs a non-null result intent only as a signal; the image itself comes
                // from the selector's outputUri.
                data?.let {
                    // A new image counts as a change, so saving becomes possible even with
                    // untouched text.
                    appbar.setRightEnabled(true)
                    when (updateImageType) {
                        UpdateImageType.UPDATE_AVATAR -> {
                            avatarImageUri = mImageSelector.outputUri
                            GlideHelper.loadImage(communityIcon, avatarImageUri, R.drawable.group_img_avatar, avatarTransformation)
                            // Shows the edit icon in create mode too, where setupView hid it until
                            // an avatar exists.
                            cameraEditIcon.visibility = View.VISIBLE
                        }
                        UpdateImageType.UPDATE_AVATAR_BG -> {
                            bgImageUri = mImageSelector.outputUri
                            GlideHelper.loadImage(bgImageView, bgImageUri)
                        }
                        null -> {}
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_info)
        // The presenter is chosen first, before the app bar and view listeners are wired.
        setupPresenter()
        setupAppbar()
        initView()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the selector's state, so a crop result after the activity is recreated can
        // still find its output.
        mImageSelector.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mImageSelector.saveState(outState)
    }

    private fun setupAppbar() {
        // Disabled until a text change or a finished crop.
        appbar.setRightEnabled(false)
        appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onRightClick(view: View?) {
                checkName()
            }
        })
    }

    /**
     * A null community means create mode: "create" label, no camera icon, empty fields.
     */
    override fun setupView(community: RealmCommunity?) {
        if (community == null) {
            appbar.setRightText(R.string.create)
            cameraEditIcon.visibility = View.GONE
        } else {
            appbar.setRightText(R.string.finish)
            cameraEditIcon.visibility = View.VISIBLE
            nameEditText.setText(community.name)
            infoEditText.setText(community.info)
            GlideHelper.loadImage(communityIcon, community.icon, R.drawable.group_img_avatar, avatarTransformation)
            GlideHelper.loadImage(bgImageView, community.cover)
        }
    }

    override fun getRootView(): View = rootView

    /**
     * The name is trimmed before both checks, while the description is passed untrimmed.
     */
    private fun checkName() {
        val name = nameEditText.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            SnackbarUtil.show(rootView, R.string.create_community_input_name, Snackbar.LENGTH_SHORT)
            return
        }

        // Length is measured with InputLengthFilter's own counting, not String.length; a count of
        // 13 shows the limit tip and stops, 12 passes.
        if (InputLengthFilter.getInputLength(name) > 12) {
            SnackbarUtil.show(rootView, getString(R.string.create_community_name_limit_tip, 12), Snackbar.LENGTH_SHORT)
            return
        }

        // Image URIs are null for slots never cropped, leaving the presenter to keep or omit those
        // images.
        val communityInfo = CommunityInfo(name, infoEditText.text.toString(), avatarImageUri, bgImageUri)
        presenter.finish(communityInfo)
    }

    /**
     * Sizes must be set before the dialog so the crop uses them: the avatar is square at 800 by
     * 800, the cover is 750 by 300, a 5:2 ratio.
     */
    private fun doSelectImage(type: UpdateImageType) {
        updateImageType = type
        when (type) {
            UpdateImageType.UPDATE_AVATAR -> {
                mImageSelector.setOutputSize(800, 800)
                mImageSelector.setAspectSize(800, 800)
                showImageSelectorDialog()
            }
            UpdateImageType.UPDATE_AVATAR_BG -> {
                mImageSelector.setOutputSize(750, 300)
                mImageSelector.setAspectSize(750, 300)
                showImageSelectorDialog()
            }
        }
    }

    private fun initView() {
        bgImageEditBtn.setOnClickListener { doSelectImage(UpdateImageType.UPDATE_AVATAR_BG) }
        communityIcon.setOnClickListener { doSelectImage(UpdateImageType.UPDATE_AVATAR) }
        // The hint, the input filter and the check in checkName all use the same limit of 12.
        nameEditText.hint = getString(R.string.community_name_hint_text, 12)
        // Replaces any filters the layout set on this field.
        nameEditText.filters = arrayOf<InputFilter>(InputLengthFilter(12))
        nameEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Any change, even one undone later, enables the button; it is never disabled
                // again here.
                appbar.setRightEnabled(true)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        infoEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The description uses the same enable-on-change rule as the name.
                appbar.setRightEnabled(true)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupPresenter() {
        val communityId = intent.getStringExtra("im.mixbox.magnet.community_id")
        // Without an id the create presenter is used, otherwise the update presenter for that
        // community.
        presenter = if (communityId == null) {
            CreateCommunityPresenter(this)
        } else {
            UpdateCommunityPresenter(this, communityId)
        }
    }

    private fun showImageSelectorDialog() {
        MaterialDialog.Builder(mContext)
                .items(R.array.image_selector_items)
                .itemsCallback { _, _, which, _ ->
                    if (which == 0) {
                        mImageSelector.startActionCamera()
                    } else {
                        mImageSelector.startActionPhoto()
                    }
                }.show()
    }

    /**
     * Tells which image slot a running pick-and-crop flow will fill.
     */
    private enum class UpdateImageType {
        UPDATE_AVATAR,
        UPDATE_AVATAR_BG
    }
}
