/*
 * Hosts CommunityMemberFragment for the community id passed by start. It also shows a menu opening
 * the user's QR code screen when the stored community has a non-empty user QR code. The community
 * is read from Realm by id, which is why needSetupRealm returns true.
 */
package im.mixbox.magnet.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import im.mixbox.magnet.R
import im.mixbox.magnet.data.db.findById
import im.mixbox.magnet.data.db.model.RealmCommunity
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.qrcode.QRCodeActivity
import im.mixbox.magnet.ui.qrcode.UserQRCodeData

@Deprecated("")
class CommunityMemberActivity : BaseActivity() {

    val communityId: String? by lazy { intent.getStringExtra("im.mixbox.magnet.community_id") }

    companion object {
        fun start(context: Context, communityId: String) {
            val intent = Intent(context, CommunityMemberActivity::class.java)
            intent.putExtra("im.mixbox.magnet.community_id", communityId)
            context.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_community_member)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // A null community leaves userQRCode null, so the menu below stays hidden.
        val community: RealmCommunity? = findById(communityId)
        val userQRCode = community?.userQRCode
        findViewById<TextView>(R.id.qrCodeMenu).visibility =
            if (userQRCode?.isNotEmpty() == true) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.qrCodeMenu).setOnClickListener {
            // The menu is only visible when community is non-null, so the !! holds for clicks on
            // the visible menu.
            val data = UserQRCodeData(community!!)
            QRCodeActivity.startMyQRCode(mContext, data)
        }
        // communityId!! throws if the launch intent had no id; commitAllowingStateLoss lets the
        // replace run even after state was saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, CommunityMemberFragment.newInstance(communityId!!))
            .commitAllowingStateLoss()
    }

    override fun needSetupRealm(): Boolean {
        return true
    }
}
