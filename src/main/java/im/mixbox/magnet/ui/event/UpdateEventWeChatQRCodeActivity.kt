/*
 * Lets the user view, replace or remove an event's WeChat QR code image and saves the choice to
 * the server. The start intent carries the event id and the current URL. initVariables turns that
 * URL into the held Uri; a picker result replaces it and the delete button clears it to null. On
 * confirm, a network Uri closes the screen with no request. Otherwise a local image is uploaded
 * first and its URL is patched onto the event, or an empty string is patched when the image was
 * cleared. The patched URL goes back to the caller as the result extra.
 */
package im.mixbox.magnet.ui.event

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import im.mixbox.magnet.R
import im.mixbox.magnet.common.glide.RectRoundTransformation
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.common.image.Qiniu
import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.net.EventApiRequestBuilder
import im.mixbox.magnet.data.net.qiniu.UploadHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.ImageSelectorUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.util.UriUtil
import im.mixbox.magnet.view.AppBar
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_update_event_we_chat_qr_code.*
import retrofit.client.Response

class UpdateEventWeChatQRCodeActivity : BaseActivity() {
    /**
     * Throws when the extra is missing, so start this screen through getStartIntent, which sets
     * both extras.
     */
    private val eventId: String by lazy {
        intent.getStringExtra("im.mixbox.magnet.event_id")!!
    }

    private val eventWeChatQRCodeUrl: String by lazy {
        intent.getStringExtra("im.mixbox.magnet.event_we_chat_qr_code_url")!!
    }

    /**
     * Current choice: the starting remote Uri, a picked local Uri, or null after delete.
     */
    private var eventWeChatQRCodeUri: Uri? = null
    private val imageSelectorUtils: ImageSelectorUtils by lazy {
        ImageSelectorUtils(mContext)
    }

    override fun initVariables() {
        super.initVariables()
        // Seeding the choice with the starting URL means confirming without changes hits the
        // network check in onConfirmClick and closes without a request.
        eventWeChatQRCodeUri = Uri.parse(eventWeChatQRCodeUrl)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_update_event_we_chat_qr_code)
        // Builds the preview from the starting URL as a 180 by 180 center crop with rounded
        // corners.
        GlideHelper.loadImage(weChatQRCode,
                Qiniu.centerCropWH(eventWeChatQRCodeUrl, 180, 180),
                0,
                RectRoundTransformation(4))
        delete.setOnClickListener {
            // Clearing the Uri as well as the image makes confirm send an empty URL to the server.
            weChatQRCode.setImageResource(0)
            eventWeChatQRCodeUri = null
            delete.visibility = View.GONE
        }
        weChatQRCode.setOnClickListener {
            imageSelectorUtils.startActionPhoto()
        }
        appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(v: View) {
                super.onLeftClick(v)
            }

            override fun onRightClick(v: View?) {
                onConfirmClick()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 2000: request code of the photo picker started by ImageSelectorUtils
        if (requestCode == 2000 && data != null) {
            // data.data can be null, which loadWeChatQRCode ignores.
            loadWeChatQRCode(data.data)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Pairs with saveState below so the picker's state comes back after the activity is
        // recreated.
        imageSelectorUtils.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        imageSelectorUtils.saveState(outState)
    }


    private fun loadWeChatQRCode(uri: Uri?) {
        if (uri == null) return
        // Replaces any earlier choice and shows delete again, since it may have been hidden by an
        // earlier delete.
        eventWeChatQRCodeUri = uri
        GlideHelper.loadImage(weChatQRCode,
                eventWeChatQRCodeUri,
                0,
                RectRoundTransformation(4))
        delete.visibility = View.VISIBLE
    }

    private fun onConfirmClick() {
        // Only a local picked image or a cleared choice goes past this check.
        if (UriUtil.isNetworkUri(eventWeChatQRCodeUri?.toString())) {
            finish()
            return
        }
        showProgressDialog()
        // Null here means the user deleted the image, so an empty URL is patched and nothing is
        // uploaded.
        if (eventWeChatQRCodeUri == null) {
            updateWeChatQRCode("")
        } else {
            UploadHelper.uploadPublicImage(eventWeChatQRCodeUri!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        updateWeChatQRCode(it.url)
                    }, {
                        // The screen stays open on upload failure, so the user can confirm again.
                        dismissProgressDialog()
                        ToastUtils.shortT(R.string.upload_image_failed)
                    })
        }
    }

    private fun updateWeChatQRCode(weChatQRCodeUrl: String) {
        EventApiRequestBuilder()
                .weChatQRCodeUrl(weChatQRCodeUrl)
                .updateByPatch(eventId, object : ApiV3Callback<Event>() {
                    override fun onSuccess(event: Event?, apiResponse: Response) {
                        dismissProgressDialog()
                        val intent = Intent()
                        // Returns the URL that was patched, which is empty when the image was
                        // cleared.
                        intent.putExtra("im.mixbox.magnet.event_we_chat_qr_code_url", weChatQRCodeUrl)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    override fun onFailure(error: ApiError) {
                        dismissProgressDialog()
                        // On failure the result is not set and the screen stays open.
                        ToastUtils.shortT(error.errorMessage)
                    }
                })
    }

    companion object {
        @JvmStatic fun getStartIntent(eventId: String, weChatQRCodeUrl: String): Intent {
            val intent = Intent(MagnetApplicationContext.context, UpdateEventWeChatQRCodeActivity::class.java)
                    .putExtra("im.mixbox.magnet.event_we_chat_qr_code_url", weChatQRCodeUrl)
                    .putExtra("im.mixbox.magnet.event_id", eventId)
            return intent
        }
    }
}
