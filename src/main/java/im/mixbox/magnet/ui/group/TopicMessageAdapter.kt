/*
 * Shows a conversation's messages in a RecyclerView as chat cells that can be checked.
 * getItemViewType maps each message's protobuf type to a view type. onCreateViewHolder builds the
 * matching left-aligned cell and copies the current checked-change listener into it.
 * onBindViewHolder fills the cell through the shared Realm and conversation, then turns select
 * mode on and mirrors the message's isSelect flag. The listener should be set before cells are
 * created, because cells made earlier keep the old value.
 */
package im.mixbox.magnet.ui.group

import android.content.Context
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.common.BaseAdapter
import im.mixbox.magnet.data.db.model.Conversation
import im.mixbox.magnet.data.model.im.Message
import im.mixbox.magnet.protobuf.MIMessage
import im.mixbox.magnet.view.chat.ChatAudioCell
import im.mixbox.magnet.view.chat.ChatBaseCell
import im.mixbox.magnet.view.chat.ChatCommonCell
import im.mixbox.magnet.view.chat.ChatFileCell
import im.mixbox.magnet.view.chat.ChatImageCell
import im.mixbox.magnet.view.chat.ChatLinkCell
import im.mixbox.magnet.view.chat.ChatTextCell
import im.mixbox.magnet.view.chat.ChatUnsupportedCell
import im.mixbox.magnet.view.chat.ChatVideoCell
import io.realm.Realm

class TopicMessageAdapter(context: Context, val conversation: Conversation, val realm: Realm) : BaseAdapter<Message, RecyclerView.ViewHolder>(context) {

    /**
     * The view type codes must stay distinct and match the branches in onCreateViewHolder; a code
     * with no branch there falls to the unsupported cell.
     */
    val TYPE_TEXT = 0
    val TYPE_IMAGE = 1
    val TYPE_AUDIO = 2
    val TYPE_VIDEO = 3
    val TYPE_FILE = 4
    val TYPE_LINK = 5
    val TYPE_UNSUPPORTED = 6

    /**
     * Read only in onCreateViewHolder, so a new value reaches only cells created after it is set.
     */
    var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)

        // For example, VOICE maps to TYPE_AUDIO (2), and any type without a branch becomes
        // TYPE_UNSUPPORTED (6).
        return when (message.getType()) {
            MIMessage.Type.TEXT -> TYPE_TEXT
            MIMessage.Type.IMAGE -> TYPE_IMAGE
            MIMessage.Type.VOICE -> TYPE_AUDIO
            MIMessage.Type.VIDEO -> TYPE_VIDEO
            MIMessage.Type.FILE -> TYPE_FILE
            MIMessage.Type.LINK -> TYPE_LINK
            else -> TYPE_UNSUPPORTED
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns MessageHolder.
        val messageHolder = holder as MessageHolder
        val message = getItem(position)
        bindMessageHolder(messageHolder, message, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val cell: ChatCommonCell
        when (viewType) {
            TYPE_TEXT ->
                cell = ChatTextCell(context,
                        ChatCommonCell.Type.LEFT,
                        conversation)

            TYPE_IMAGE -> {
                cell = ChatImageCell(context,
                        ChatCommonCell.Type.LEFT,
                        conversation)
            }
            TYPE_AUDIO -> {
                cell = ChatAudioCell(context,
                        ChatCommonCell.Type.LEFT,
                        conversation)
            }
            TYPE_VIDEO -> {
                cell = ChatVideoCell(context,
                        ChatCommonCell.Type.LEFT,
                        conversation)
            }
            TYPE_FILE -> {
                cell = ChatFileCell(context,
                        ChatCommonCell.Type.LEFT,
                        conversation)
            }
            TYPE_LINK -> {
                cell = ChatLinkCell(context,
                        ChatCommonCell.Type.LEFT,
                        conversation)
            }
            else -> {
                cell = ChatUnsupportedCell(context,
                        ChatCommonCell.Type.LEFT,
                        conversation)
            }
        }

        // Each cell spans the list's width and takes its height from its content.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cell.setLayoutParams(layoutParams)

        cell.onCheckedChangeListener = onCheckedChangeListener
        return MessageHolder(cell)
    }

    private fun bindMessageHolder(holder: MessageHolder, message: Message, position: Int) {
        holder.chatBaseCell.setMessage(realm, conversation, message)
        // Every cell built in onCreateViewHolder is a ChatCommonCell, so this branch runs for each
        // holder this adapter creates.
        if (holder.chatBaseCell is ChatCommonCell) {
            val chatCommonCell = holder.chatBaseCell as ChatCommonCell
            // Select mode and the checked state are set on every bind because recycled cells still
            // carry the state of the message they showed before.
            chatCommonCell.setSelectMode(true)
            chatCommonCell.setChecked(message.isSelect)
        }
        // The cast gives the null argument the type String? so the call resolves to a setTime that
        // takes a String.
        holder.chatBaseCell.setTime(null as String?)
    }

    /**
     * Same effect as assigning onCheckedChangeListener directly.
     */
    fun setOnCheckChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    /**
     * The cell itself is the item view.
     */
    private class MessageHolder(var chatBaseCell: ChatBaseCell) : androidx.recyclerview.widget.RecyclerView.ViewHolder(chatBaseCell)
}
