package im.mixbox.magnet.ui.app.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.FragmentDrawerBinding
import im.mixbox.magnet.databinding.ItemDrawerCommunityBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.app.AppMainActivity
import im.mixbox.magnet.ui.app.LoginManager
import im.mixbox.magnet.ui.app.LoginRefreshListener
import im.mixbox.magnet.ui.app.community.CommunityListViewModel
import im.mixbox.magnet.ui.app.community.CommunityModel
import im.mixbox.magnet.ui.app.learnrecord.LearnRecordActivity
import im.mixbox.magnet.ui.favorite.MyFavoritesActivity
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.profile.ProfileActivity
import im.mixbox.magnet.ui.setting.SettingsActivity
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The side drawer of the main and community screens (declared in their layouts; the host
 * implements DrawerLayoutOperation): the user, the user's pages and the joined communities, the
 * host's own community marked. Logged out it offers the login instead.
 */
class DrawerFragment : BaseFragment(), LoginRefreshListener {

    private var binding: FragmentDrawerBinding? = null
    private val adapter = MultiTypeAdapter()
    private var viewModel: CommunityListViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentDrawerBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDrawerBinding.bind(view)
        this.binding = binding
        adapter.register(CommunityModel::class.java, CommunityViewBinder())
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        binding.login.setOnClickListener { LoginManager.checkLogin(it.context) }
        binding.myProfile.setOnClickListener { openPage { ProfileActivity.start(it) } }
        binding.myContent.setOnClickListener { openPage { MyContentActivity.start(it) } }
        binding.myLearnRecord.setOnClickListener { openPage { LearnRecordActivity.start(it) } }
        binding.wallet.setOnClickListener { openPage { ConsumeActivity.start(it) } }
        binding.collect.setOnClickListener { openPage { it.startActivity(MyFavoritesActivity.getStartIntent()) } }
        binding.setting.setOnClickListener {
            closeDrawer()
            startActivity(SettingsActivity.getStartIntent())
        }
        updateView()
    }

    /**
     * The user's pages ask for a login first.
     */
    private fun openPage(open: (android.content.Context) -> Unit) {
        val context = context ?: return
        if (LoginManager.checkLogin(context)) {
            closeDrawer()
            open(context)
        }
    }

    private fun closeDrawer() {
        (activity as? DrawerLayoutOperation)?.close()
    }

    private fun updateView() {
        val binding = binding ?: return
        val isLogin = UserHelper.isLogin()
        binding.loginLayout.visibility = if (isLogin) View.GONE else View.VISIBLE
        binding.name.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.userIntId.visibility = if (isLogin) View.VISIBLE else View.GONE
        if (!isLogin) {
            binding.avatar.setImageResource(R.drawable.ic_default_magnet_user)
            adapter.items = emptyList<Any>()
            adapter.notifyDataSetChanged()
            return
        }
        UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
        binding.name.text = UserHelper.getUserName()
        binding.userIntId.text = ResourceHelper.getString(R.string.user_integer_id, UserHelper.getUserIntegerId())
        if (viewModel == null) {
            val model = ViewModelProvider(requireActivity()).get(CommunityListViewModel::class.java)
            viewModel = model
            model.communityModelList.observe(viewLifecycleOwner) {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun loginRefresh() {
        updateView()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private class CommunityViewBinder : ItemViewBinder<CommunityModel, CommunityViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(ItemDrawerCommunityBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, item: CommunityModel) {
            val context = holder.itemView.context
            ImageLoaderHelper.displayCommunityBarIcon(holder.binding.communityIcon, item.avatar)
            holder.binding.communityName.text = item.name
            val isCurrent = (context as? BaseActivity)?.communityId() == item.id
            holder.binding.currentMark.visibility = if (isCurrent) View.VISIBLE else View.INVISIBLE
            holder.binding.messagePoint.visibility = if (item.unreadMessageCount > 0) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                (context as? DrawerLayoutOperation)?.close()
                if (!isCurrent) {
                    AppMainActivity.startCommunity(context, item.id)
                }
            }
        }

        class ViewHolder(val binding: ItemDrawerCommunityBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
