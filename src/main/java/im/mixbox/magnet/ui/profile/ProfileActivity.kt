/*
 * Edits the signed-in user's avatar, nickname, gender and location, starting from the values
 * UserHelper has stored. The avatar goes through ImageSelectorUtils' camera or gallery pick and
 * then a crop. The location comes back from the country picker as a UserAddressUpdateEvent on the
 * bus, for which the activity is registered from initViews to onDestroy. save uploads a new avatar
 * first if there is one, sends updateUserInfo, then writes the values back to UserHelper and posts
 * UserInfoUpdateEvent before closing.
 */
package im.mixbox.magnet.ui.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.otto.Subscribe
import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.common.glide.CircleTransformation
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.event.user.UserAddressUpdateEvent
import im.mixbox.magnet.data.event.user.UserInfoUpdateEvent
import im.mixbox.magnet.data.model.login.User
import im.mixbox.magnet.data.model.user.Address
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.net.qiniu.UploadImageListTask
import im.mixbox.magnet.data.pref.UserAvatarUpdateHelper
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivityProfileBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.GenderUtil
import im.mixbox.magnet.util.ImageSelectorUtils
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The user's own profile: avatar, nickname, gender and location; all are saved to the server with
 * the bar's save button (a newly cropped avatar is uploaded first).
 */
class ProfileActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }
    }

    private lateinit var binding: ActivityProfileBinding
    private var gender = GenderUtil.INT_UNKNOWN
    private lateinit var imageSelector: ImageSelectorUtils
    /**
     * Set only after a crop finishes; null means the avatar is unchanged and nothing is uploaded.
     */
    private var avatarUri: Uri? = null
    /**
     * Null until a location is picked, so an untouched location stays out of the request and the
     * stored address is kept.
     */
    private var address: Address? = null

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appbar.setTitle(R.string.profile_title)
        binding.appbar.setRightText(R.string.save)
        binding.appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onRightClick(view: View) {
                save()
            }
        })
        UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
        imageSelector = ImageSelectorUtils(this)
        binding.changeAvatar.setOnClickListener {
            // A square crop, as for a community avatar.
            imageSelector.setOutputSize(800, 800)
            imageSelector.setAspectSize(800, 800)
            // Item 0 opens the camera and any other item opens the gallery.
            MaterialDialog.Builder(this)
                    .items(R.array.image_selector_items)
                    .itemsCallback { _, _, which, _ ->
                        if (which == 0) imageSelector.startActionCamera() else imageSelector.startActionPhoto()
                    }
                    .show()
        }
        binding.nicknameInput.setText(UserHelper.getUserName())
        // Kept in a field so the dialog can change it and nothing is stored until save.
        gender = UserHelper.getUserGender()
        binding.genderItem.setName(R.string.profile_gender)
        showGender()
        // Only male or female can be picked; an unknown gender stays until the user picks one.
        binding.genderItem.setOnClickListener {
            MaterialDialog.Builder(this)
                    .items(getString(R.string.gender_male), getString(R.string.gender_female))
                    .itemsCallback { _, _, position, _ ->
                        gender = if (position == 0) GenderUtil.INT_MALE else GenderUtil.INT_FEMALE
                        showGender()
                    }
                    .show()
        }
        binding.locationItem.setName(R.string.profile_location)
        binding.locationItem.setDesc(AddressHelper.getShowText(UserHelper.getUserAddress()))
        binding.locationItem.setOnClickListener { CountrySelectActivity.startUserAddress(this) }
        // Registered last, once binding exists, because onAddressUpdate writes to it.
        BusProvider.getInstance().register(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera, gallery or crop leaves everything as it was.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // The gallery result's data uri is the picked image; without an intent nothing is
            // cropped.
            ImageSelectorUtils.REQUEST_CODE_PHOTO -> data?.let { imageSelector.startActionCrop(it.data) }
            // The camera result is cropped from the selector's outputUri rather than from the
            // returned intent.
            ImageSelectorUtils.REQUEST_CODE_CAMERA -> imageSelector.startActionCrop(imageSelector.outputUri)
            ImageSelectorUtils.REQUEST_CODE_CROP -> {
                // The crop is written to the selector's output uri.
                avatarUri = imageSelector.outputUri
                GlideHelper.loadImage(binding.avatar, avatarUri, R.drawable.circle_group_img_avatar, CircleTransformation())
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the selector's own saved state, so a pick or crop started before the activity
        // was recreated can still finish.
        imageSelector.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        imageSelector.saveState(outState)
    }

    /**
     * The address picked in CountrySelectActivity (or its province and city pages).
     */
    @Subscribe
    fun onAddressUpdate(event: UserAddressUpdateEvent) {
        address = event.address
        binding.locationItem.setDesc(AddressHelper.getShowText(event.address))
    }

    override fun onDestroy() {
        // Unregistered before super, so no event reaches a destroyed activity.
        BusProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    private fun showGender() {
        // Any value that is neither male nor female, such as INT_UNKNOWN, shows nothing.
        binding.genderItem.setDesc(when {
            GenderUtil.isMale(gender) -> getString(R.string.gender_male)
            GenderUtil.isFemale(gender) -> getString(R.string.gender_female)
            else -> ""
        })
    }

    private fun save() {
        val nickname = binding.nicknameInput.text.toString().trim()
        if (nickname.isEmpty()) {
            ToastUtils.shortT(R.string.profile_nickname_empty)
            return
        }
        // Gson leaves out the null gender of a user who never chose one.
        val body = mutableMapOf<String, Any?>("nickname" to nickname, "gender" to GenderUtil.getStrGender(gender))
        // The address key is added only when a location was picked on this screen.
        address?.let { body["address"] = it }
        showProgressDialog()
        val avatar = avatarUri
        // With no new avatar the map goes straight on. Otherwise the one file is uploaded first
        // and its url is added as avatar, so a failed upload ends in the error handler and nothing
        // is saved.
        val upload = if (avatar == null) Observable.just(body) else UploadImageListTask.uploadFileByUri(listOf(avatar))
                .map { files -> body.apply { put("avatar", files[0].url) } }
        // The upload and the update run on the IO scheduler; the result comes back on the main
        // thread for the UI.
        upload.flatMap { API.userService.updateUserInfo(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user: User ->
                    dismissProgressDialog()
                    // The local copies change only after the server has accepted the update.
                    UserHelper.setUserName(nickname)
                    UserHelper.setUserGender(gender)
                    address?.let { UserHelper.setUserAddress(it) }
                    if (avatar != null) {
                        // A new signature makes the user's avatar load again everywhere.
                        UserAvatarUpdateHelper.updateUserAvatarUpdateTime()
                    }
                    // Other screens get the new name, the avatar url the server returned, and the
                    // gender string.
                    BusProvider.getInstance().post(UserInfoUpdateEvent(nickname, user.avatar, GenderUtil.getStrGender(gender)))
                    ToastUtils.shortT(R.string.profile_saved)
                    finish()
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        dismissProgressDialog()
                        // The edits stay on screen, so tapping save again retries both the upload
                        // and the update.
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }
}
