/*
 * Shows four message switches read from UserConfigHelper and writes each change straight back.
 * Turning notifications on or off also shows or hides layoutSub and reports the choice to the
 * server in the background.
 */
package im.mixbox.magnet.ui.setting

import android.os.Bundle
import android.view.View
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.pref.UserConfigHelper
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivityMessageSettingsBinding
import im.mixbox.magnet.ui.BaseActivity
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * 消息设置：新消息通知（也告诉服务器是否推送）及其声音、振动，语音消息的听筒模式；都存在用户自己的设置里。
 */
class MessageSettingsActivity : BaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val binding = ActivityMessageSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.switchNotify.isChecked = UserConfigHelper.isMessageNotificationEnabled()
        binding.switchVoice.isChecked = UserConfigHelper.isMessageSoundEnabled()
        binding.switchVibration.isChecked = UserConfigHelper.isMessageVibrateEnabled()
        binding.switchListenMode.isChecked = UserConfigHelper.isAudioReceiverModeEnabled()
        // layoutSub follows the notification switch, so with notifications off its options stay
        // hidden from the first frame.
        binding.layoutSub.visibility = if (binding.switchNotify.isChecked) View.VISIBLE else View.GONE
        // The listeners are attached only after the initial isChecked values are set, so loading
        // the stored state writes nothing back and sends no request to the server.
        binding.switchNotify.setOnCheckedChangeListener { _, checked ->
            UserConfigHelper.setMessageNotificationEnabled(checked)
            binding.layoutSub.visibility = if (checked) View.VISIBLE else View.GONE
            // The local setting is saved first and kept even if this call fails. The result is
            // ignored, and a failure is only logged.
            API.userService.postNotificationEnabled(UserHelper.getUserId(), checked)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { Timber.w(it, "push subscribe failed") })
        }
        binding.switchVoice.setOnCheckedChangeListener { _, checked -> UserConfigHelper.setMessageSoundEnabled(checked) }
        binding.switchVibration.setOnCheckedChangeListener { _, checked -> UserConfigHelper.setMessageVibrateEnabled(checked) }
        binding.switchListenMode.setOnCheckedChangeListener { _, checked -> UserConfigHelper.setAudioReceiverModeEnabled(checked) }
    }
}
