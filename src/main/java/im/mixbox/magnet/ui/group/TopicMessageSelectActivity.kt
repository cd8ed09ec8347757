/*
 * Lets the user choose which of a group's messages, handed in by the caller, should go into a new
 * topic, then opens topic creation with those messages. The start helper puts the group id and a
 * parcelable list of IM messages into the intent, and the lazy fields read them back, converting
 * each message and marking it selected. The adapter built in initVariables must exist before
 * initViews binds it to the list. The confirm button's count and enabled state follow the selected
 * flags, and a successful topic creation closes this screen.
 */
package im.mixbox.magnet.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.im.convertToMagnetMessage
import im.mixbox.magnet.data.db.RealmGroupHelper
import im.mixbox.magnet.data.model.im.Message
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.topic.CreateTopicActivity
import im.mixbox.magnet.view.AppBar
import java.util.ArrayList

class TopicMessageSelectActivity : BaseActivity() {

    private val groupId: String by lazy {
        // The !! makes a missing group id throw on first access.
        intent.getStringExtra("im.mixbox.magnet.group_id")!!
    }

    private val messageList: ArrayList<im.mixbox.magnet.data.model.im.Message> by lazy {
        val arrayList = arrayListOf<im.mixbox.magnet.data.model.im.Message>()
        // A missing list extra gives an empty list, and every converted message starts out
        // selected.
        intent.getParcelableArrayListExtra<io.rong.imlib.model.Message>("im.mixbox.magnet.message_select_list")?.forEach {
            arrayList.add(it.convertToMagnetMessage().apply {
                isSelect = true
            })
        }
        arrayList
    }

    private lateinit var adapter: TopicMessageAdapter

    override fun needSetupRealm() = true

    override fun initVariables() {
        super.initVariables()
        // An id with no stored group throws here.
        val group = RealmGroupHelper.findById(realm, groupId)!!
        val conversation = group.conversation


        adapter = TopicMessageAdapter(this, conversation, realm)
        // Recounts every isSelect flag on each change, so three messages with one unchecked gives
        // 2.
        adapter.setOnCheckChangeListener { _, _ ->
            var size = 0
            messageList.forEach {
                if (it.isSelect) {
                    size++
                }
            }
            updateAppBarRight(size)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        setContentView(R.layout.activity_topic_message_select)

        setupRecyclerView()

        // The list size is the initial count because every message starts out selected.
        updateAppBarRight(messageList.size)

        findViewById<AppBar>(R.id.appBar).setListener(object : AppBar.OnAppBarClickListener {
            override fun onRightClick(v: View?) {
                create()
            }
        })
    }

    fun create() {
        val arrayList = arrayListOf<io.rong.imlib.model.Message>()
        messageList.forEach {
            if (it.isSelect) {
                arrayList.add(it.rcMessage)
            }
        }
        // 10001 is the request code that onActivityResult matches to close this screen.
        startActivityForResult(CreateTopicActivity.getStartIntent(groupId, arrayList), 10001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled topic creation leaves this screen open so the selection can be changed.
        if (RESULT_OK != resultCode) {
            return
        }

        when (requestCode) {
            10001 -> {
                finish()
            }
        }
    }

    fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

        adapter.setData(messageList)
    }

    fun updateAppBarRight(size: Int) {
        findViewById<AppBar>(R.id.appBar).setRightText(getString(R.string.confirm_with_num, size))
        // With zero selected, the button shows 0 and is disabled, so create is not reached from
        // it.
        findViewById<AppBar>(R.id.appBar).setRightEnabled(size > 0)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, groupId: String, list: ArrayList<io.rong.imlib.model.Message>) {
            context.startActivity(Intent(context, TopicMessageSelectActivity::class.java).apply {
                putExtra("im.mixbox.magnet.group_id", groupId)
                putParcelableArrayListExtra("im.mixbox.magnet.message_select_list", list)
            })
        }
    }
}
