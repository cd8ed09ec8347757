/*
 * Shows the about screen: a version line built from the build info, a support contact line taken
 * from AppConfigHelper, and a row that opens the user agreement without a share option.
 */
package im.mixbox.magnet.ui.setting

import android.os.Bundle
import android.view.View
import im.mixbox.magnet.R
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.common.BuildInfo
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.data.pref.AppConfigHelper
import im.mixbox.magnet.databinding.ActivityAboutBinding
import im.mixbox.magnet.ui.BaseActivity

/**
 * 关于磁场：版本、简介、联系方式（客服微信来自应用配置，没有时不显示）和用户协议。
 */
class AboutActivity : BaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.versionname.text = getString(R.string.about_version, BuildInfo.VERSION_NAME)
        val wechat = AppConfigHelper.getSupportWechat()
        binding.wechat.text = getString(R.string.about_wechat, wechat)
        // The text is formatted even when the contact is empty, but the row is then hidden, so an
        // empty value never appears.
        binding.wechat.visibility = if (wechat.isEmpty()) View.GONE else View.VISIBLE
        binding.protocol.setOnClickListener { LinkHelper.startLinkWithNoShare(this, BuildHelper.getUserProtocolUrl()) }
    }
}
