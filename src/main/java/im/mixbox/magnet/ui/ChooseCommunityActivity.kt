/*
 * Lists the joined communities that are not platform communities and, on a tap, starts the moment
 * editor with whatever the incoming send intent carries. The list is copied out of Realm once in
 * initViews, so the adapter holds plain items rather than live objects. The chosen community is
 * set as this screen's own before the editor starts, and the screen closes only when the editor
 * reports that it started.
 */
package im.mixbox.magnet.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.databinding.ActivityChooseCommunityBinding
import im.mixbox.magnet.databinding.ItemCommunityNewBinding
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity
import im.mixbox.magnet.ui.moment.momentcreate.ShareImage
import im.mixbox.magnet.util.FileUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.view.AppBar
import java.io.File

/**
 * Something shared into the app (text, a link or a picture) goes to a moment in one of the joined
 * communities, picked here.
 */
class ChooseCommunityActivity : BaseActivity() {

    /**
     * Assigned in initViews, before anything reads it.
     */
    private lateinit var binding: ActivityChooseCommunityBinding

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding = ActivityChooseCommunityBinding.inflate(layoutInflater)
        // The base class's setContentView also binds ButterKnife for this view.
        setContentView(binding.root)
        binding.appbar.setTitle(R.string.choose_community)
        binding.appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {}
        })
        binding.recyclerviewCommunity.layoutManager = LinearLayoutManager(this)
        // getRealm() is open here because needSetupRealm() is true and Realm is opened before
        // initViews; the rows are copied to plain CommunityItem values.
        binding.recyclerviewCommunity.adapter = CommunityAdapter(
                RealmCommunityHelper.findNonPlatformCommunities(realm).map { CommunityItem(it.id, it.name, it.icon) })
    }

    override fun needSetupRealm(): Boolean = true

    /**
     * The moment is written in the chosen community, which becomes this screen's own.
     */
    private fun choose(communityId: String) {
        // Set before the editor starts, because a new screen takes the previous screen's community
        // id as its own.
        setCommunityId(communityId)
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)
        @Suppress("DEPRECATION")
        val stream = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        val started = when {
            // The picture is passed as a file built from the path FileUtils finds for the content
            // uri, with the text as its caption.
            stream != null -> CreateMomentActivity.startShareImage(this, ShareImage(File(FileUtils.uriToPath(stream)), text))
            text != null && text.trim().matches(Regex("https?://\\S+")) -> CreateMomentActivity.startWithLink(this, text.trim())
            else -> CreateMomentActivity.startWithText(this, text ?: "")
        }
        // When the editor does not start, the screen stays open so another community can be
        // picked.
        if (started) {
            finish()
        }
    }

    /**
     * Plain values copied from Realm, so the rows keep no live Realm objects.
     */
    private class CommunityItem(val id: String, val name: String?, val icon: String?)

    private inner class CommunityAdapter(private val communities: List<CommunityItem>) :
            RecyclerView.Adapter<CommunityAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemCommunityNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val community = communities[position]
            ImageLoaderHelper.displayCommunityBarIcon(holder.binding.communityIcon, community.icon)
            holder.binding.communityName.text = community.name
            holder.binding.communityDesc.visibility = View.GONE
            // The listener is set again on each bind, so a recycled row opens the community it now
            // shows.
            holder.itemView.setOnClickListener { choose(community.id) }
        }

        override fun getItemCount() = communities.size

        inner class ViewHolder(val binding: ItemCommunityNewBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * The shared item (ACTION_SEND) handed over to this screen.
         */
        @JvmStatic
        fun setupSendIntent(sendIntent: Intent): Intent {
            // The copy keeps the send intent's action, type and extras and only changes the target
            // class.
            return Intent(sendIntent).setClass(MagnetApplicationContext.context, ChooseCommunityActivity::class.java)
        }
    }
}
