/*
 * Sets up the right-hand buttons of an event screen's AppBar to match the viewer's role, using
 * four implementations of one interface. Each presenter sets the visibility and icons of the two
 * right slots and installs click listeners that open a MoreMenuDialog, built by EventShareMenu, by
 * EventActionMenu or, for the audit case, inline. Deletion goes through a confirm dialog and then
 * the event service. On success the screen finishes and an EventDeleteEvent with the id is posted
 * on the bus. The share, action and delete paths cast appBar.context to BaseActivity, so the
 * AppBar must sit directly in a BaseActivity.
 */
package im.mixbox.magnet.ui.event

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.event.event.EventDeleteEvent
import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.data.model.share.ActionCopyLinkMenu
import im.mixbox.magnet.data.model.share.ActionDeleteMenu
import im.mixbox.magnet.data.model.share.ActionEditMenu
import im.mixbox.magnet.data.model.share.BaseMenu
import im.mixbox.magnet.data.model.share.ShareCircleMenu
import im.mixbox.magnet.data.model.share.ShareCollectMenu
import im.mixbox.magnet.data.model.share.ShareMomentMenu
import im.mixbox.magnet.data.model.share.ShareMyFriendMenu
import im.mixbox.magnet.data.model.share.ShareSystemMenu
import im.mixbox.magnet.data.model.share.ShareWechatMenu
import im.mixbox.magnet.data.model.share.URLShareData
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.favorite.CreateFavoriteHelper
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity
import im.mixbox.magnet.ui.qrcode.QRCodeActivity
import im.mixbox.magnet.util.ClipboardUtils
import im.mixbox.magnet.util.Share
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.MoreMenuDialog

import retrofit.client.Response

/**
 * Holds no state of its own and serves only as a namespace for the nested presenters and menus.
 */
class EventAppBarPresenter {
    /**
     * Implementations capture the passed event in their listeners, so showing a different event
     * needs another call.
     */
    interface BaseAppBarPresenter {
        fun setupAppBar(appBar: AppBar, event: Event)
    }

    /**
     * Shows only the more icon and hides the second slot. Its menu offers delete alone, with no
     * share or edit items.
     */
    class AuditAppBarPresenter : BaseAppBarPresenter {
        override fun setupAppBar(appBar: AppBar, event: Event) {
            appBar.showRightView(true)
            appBar.showRight2View(false)
            appBar.setRightIcon(R.drawable.ic_btn_more)
            appBar.setListener(object : AppBar.OnAppBarClickListener {
                override fun onRightClick(view: View) {
                    // Uses appBar.context uncast here; the cast to BaseActivity happens only after
                    // a successful delete.
                    val builder = MoreMenuDialog.Builder(appBar.context)
                    builder.addActionItem(
                            ActionDeleteMenu {
                                showDeleteConfirmDialog(event.id)
                            }
                    ).show()
                }

                // Declared inside the anonymous listener so it and deleteEvent can reach appBar
                // without holding an activity field.
                private fun showDeleteConfirmDialog(eventId: String) {
                    // The positive button's callback is the only path that reaches deleteEvent, so
                    // Cancel never calls the delete service.
                    MaterialDialog.Builder(appBar.context)
                            .title(R.string.event_delete_confirm_title)
                            .content(R.string.event_delete_confirm_prompt)
                            .negativeText(R.string.cancel)
                            .positiveText(R.string.delete)
                            .onPositive { _, _ ->
                                deleteEvent(eventId)
                            }
                            .show()
                }

                private fun deleteEvent(eventId: String) {
                    // Callbacks arrive after the request completes, by which time the user may
                    // have left the screen; the success path still finishes appBar's activity.
                    ApiHelper.getEventService().deleteEvent(eventId, object : ApiV3Callback<EmptyData>() {
                        override fun onSuccess(data: EmptyData?, apiResponse: Response) {
                            ToastUtils.shortT(R.string.delete_success)
                            (appBar.context as BaseActivity).finish()
                            // Posts after finishing the screen, so bus subscribers learn the
                            // deleted id even though this screen is closing.
                            BusProvider.getInstance().post(EventDeleteEvent(eventId))
                        }

                        // On failure the server's message is toasted and the screen stays open, so
                        // the user can retry from the menu.
                        override fun onFailure(error: ApiError) {
                            ToastUtils.shortT(error.errorMessage)
                        }
                    })
                }
            })
        }
    }

    /**
     * Configured the same way as CreatorAppBarPresenter: share on the second slot and the action
     * menu on the first. Which edit items appear is decided inside EventActionMenu by creator id,
     * not by this class.
     */
    class CommunityAdminAppBarPresenter : BaseAppBarPresenter {
        override fun setupAppBar(appBar: AppBar, event: Event) {
            appBar.showRightView(true)
            appBar.showRight2View(true)
            appBar.setRightIcon(R.drawable.ic_btn_more)
            appBar.setRight2Icon(R.drawable.icon_chat_lecture_share)
            appBar.setRight2Listener {
                val activity = appBar.context as BaseActivity
                EventShareMenu(activity).showShareMenu(event)
            }
            appBar.setListener(object : AppBar.OnAppBarClickListener {
                override fun onRightClick(view: View) {
                    // An admin who is not the creator sees only delete in this menu, because edit
                    // and recreate are gated by UserHelper.isMine.
                    EventAppBarPresenter.EventActionMenu(appBar.context as BaseActivity).showMenu(event)
                }
            })
        }
    }


    /**
     * Identical to the admin presenter, so a change to one needs the same change in the other.
     */
    class CreatorAppBarPresenter : BaseAppBarPresenter {
        override fun setupAppBar(appBar: AppBar, event: Event) {
            appBar.showRightView(true)
            appBar.showRight2View(true)
            appBar.setRightIcon(R.drawable.ic_btn_more)
            appBar.setRight2Icon(R.drawable.icon_chat_lecture_share)
            appBar.setRight2Listener {
                val activity = appBar.context as BaseActivity
                EventShareMenu(activity).showShareMenu(event)
            }
            appBar.setListener(object : AppBar.OnAppBarClickListener {
                override fun onRightClick(view: View) {
                    EventAppBarPresenter.EventActionMenu(appBar.context as BaseActivity).showMenu(event)
                }
            })
        }
    }

    /**
     * A single slot whose icon is the share icon itself; tapping it opens the share menu directly,
     * and no delete path is reachable.
     */
    class CommonUserAppBarPresenter : BaseAppBarPresenter {
        override fun setupAppBar(appBar: AppBar, event: Event) {
            appBar.showRightView(true)
            appBar.showRight2View(false)
            appBar.setRightIcon(R.drawable.icon_chat_lecture_share)
            appBar.setListener(object : AppBar.OnAppBarClickListener {
                override fun onRightClick(view: View) {
                    EventAppBarPresenter.EventShareMenu(appBar.context as BaseActivity).showShareMenu(event)
                }
            })
        }
    }

    /**
     * Builds a new dialog on every call; as a data class its equality depends only on the
     * activity.
     */
    data class EventShareMenu(private val activity: BaseActivity) {
        fun showShareMenu(event: Event) {
            // One link payload shared by the WeChat, friend, favorite and system-share items.
            val shareData = URLShareData(event.share_url, event.title)

            val builder = MoreMenuDialog.Builder(activity)

            // The QR item is added first and unconditionally. Example: a logged-in user in a
            // current community with the moment plugin gets QR, moment, WeChat, circle, friend,
            // collect and system, followed by the copy-link action.
            builder.addShareItem(R.drawable.share_qr_code, R.string.share_qr_code) {
                QRCodeActivity.startEventQRCode(activity, event)
            }

            // The moment item passes the raw share_url rather than shareData.
            if (RealmCommunityHelper.isHasMomentPlugin(event.community.id)) {
                builder.addShareItem(
                        ShareMomentMenu {
                            CreateMomentActivity.startWithLink(activity, event.share_url)
                        })
            }

            builder.addShareItem(
                    ShareWechatMenu {
                        Share.builder(activity).linkData(shareData).toWeChatFriend()
                    }
            ).addShareItem(
                    ShareCircleMenu {
                        Share.builder(activity).linkData(shareData).toWeChatMoments()
                    }
            )

            // Friend sharing appears only when a current community exists in the local database.
            if (RealmCommunityHelper.currentCommunityExists()) {
                builder.addShareItem(
                        ShareMyFriendMenu {
                            Share.builder(activity).linkData(shareData).toMagnetFriend()
                        }
                )
            }

            // The favorite item needs a logged-in user, since it is saved under the event's
            // community id.
            if (UserHelper.isLogin()) {
                builder.addShareItem(
                        ShareCollectMenu {
                            CreateFavoriteHelper.createLink(activity, event.community.id, shareData)
                        }
                )
            }

            builder
                    .addShareItem(
                            ShareSystemMenu {
                                Share.builder(activity).linkData(shareData).toNative()
                            }
                    )
                    .addActionItem(
                            ActionCopyLinkMenu {
                                // The copied text passes through Share.getShareUrl, unlike the
                                // moment item, which uses share_url unchanged.
                                ClipboardUtils.setText(Share.getShareUrl(event.share_url))
                                ToastUtils.shortT(R.string.copy_success)
                            }
                    )
                    .show()
        }
    }

    /**
     * Action menu for creators and admins: edit items come first when the viewer created the
     * event, and delete always comes last.
     */
    data class EventActionMenu(private val activity: BaseActivity) {
        fun showMenu(event: Event) {
            val builder = MoreMenuDialog.Builder(activity)

            // Compares the event creator's user_id with the signed-in user; only a match adds edit
            // and recreate.
            if (UserHelper.isMine(event.creator.user_id)) {
                builder.addActionItem(ActionEditMenu {
                    // The edit result returns to the host activity's onActivityResult under
                    // request code 29, so the host must check that same value.
                    activity.startActivityForResult(EventInfoEditActivity.getUpdateStartIntent(event.id), 29)
                })
                builder.addActionItem(BaseMenu(R.drawable.share_edit, R.string.event_recreate) {
                    EventInfoEditActivity.startRecreate(activity, event.community.id, event)
                })
            }

            // Added for every viewer who reaches this menu, so access control depends on which
            // presenter opened it.
            builder.addActionItem(ActionDeleteMenu {
                showDeleteConfirmDialog(event.id)
            })

            builder.show()
        }

        /**
         * Same dialog as the audit path; only the positive button reaches deleteEvent.
         */
        private fun showDeleteConfirmDialog(eventId: String) {
            MaterialDialog.Builder(activity)
                    .title(R.string.event_delete_confirm_title)
                    .content(R.string.event_delete_confirm_prompt)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.delete)
                    .onPositive { _, _ ->
                        deleteEvent(eventId)
                    }
                    .show()
        }

        private fun deleteEvent(eventId: String) {
            ApiHelper.getEventService().deleteEvent(eventId, object : ApiV3Callback<EmptyData>() {
                override fun onSuccess(data: EmptyData?, apiResponse: Response) {
                    ToastUtils.shortT(R.string.delete_success)
                    // Finishes the activity held by this menu, which is the one it was constructed
                    // with rather than one looked up from the AppBar.
                    activity.finish()
                    BusProvider.getInstance().post(EventDeleteEvent(eventId))
                }

                override fun onFailure(error: ApiError) {
                    ToastUtils.shortT(error.errorMessage)
                }
            })
        }
    }

}
