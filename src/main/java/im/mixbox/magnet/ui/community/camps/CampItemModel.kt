/*
 * Turns one Camp into the texts, drawables and visibility flags a card binds to. The state is
 * decoded once at construction. Every other property reads the camp again on each access and picks
 * string or drawable resources from that state and from whether the user joined. Start and end
 * dates are formatted only when present, and the card shows each one only in the state where it
 * matters.
 */
package im.mixbox.magnet.ui.community.camps

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.Camp
import im.mixbox.magnet.data.model.CampState
import im.mixbox.magnet.ui.community.camps.CampsFragment.PageType
import im.mixbox.magnet.util.DateTimeUtils

/**
 * What a camp or book club card shows: its state, the start date before it opens, the end date
 * while it runs, and whether the user may still open it.
 */
class CampItemModel(private val camp: Camp, val pageType: PageType) {

    /**
     * Every state branch below reads this one decoded value, and an UNKNOWN result hides the state
     * badge through isShowState.
     */
    private val campState = CampState.fromValue(camp.state)

    val name: String? get() = camp.name
    val desc: String? get() = camp.desc
    val cover: String? get() = camp.cover_url
    val url: String? get() = camp.show_url

    val dayAndJoinedCount: String
        get() = ResourceHelper.getString(R.string.camp_day_and_joined_count, camp.continuous_days, camp.joined_count)

    val isShowState: Boolean get() = campState != CampState.UNKNOWN

    /**
     * Any state other than NOT_STARTED and STARTED falls to the ended text, UNKNOWN included. Only
     * isShowState keeps an UNKNOWN camp from showing it.
     */
    val statePrompt: String
        get() = when (campState) {
            CampState.NOT_STARTED -> ResourceHelper.getString(R.string.camp_state_unstarted)
            CampState.STARTED -> ResourceHelper.getString(R.string.camp_state_started)
            else -> ResourceHelper.getString(R.string.camp_state_ended)
        }

    val stateBackground: Int
        get() = when (campState) {
            CampState.NOT_STARTED -> R.drawable.bg_azure_radius4
            CampState.STARTED -> R.drawable.bg_orangish_radius4
            else -> R.drawable.bg_black_10_radius_4
        }

    val stateIcon: Int get() = 0

    /**
     * Both the state and a start time are needed. Without a start time, startTime returns an empty
     * string.
     */
    val isShowStartTime: Boolean get() = campState == CampState.NOT_STARTED && camp.start_time != null
    val startTime: String
        get() = if (camp.start_time == null) "" else
            ResourceHelper.getString(R.string.camp_start_time, DateTimeUtils.formatShareTime(camp.start_time))

    val isShowEndTime: Boolean get() = campState == CampState.STARTED && camp.end_time != null
    val endTime: String
        get() = if (camp.end_time == null) "" else
            ResourceHelper.getString(R.string.camp_end_time, DateTimeUtils.formatShareTime(camp.end_time))

    /**
     * An ended camp the user never joined can no longer be opened.
     */
    val isShowNotAllowPrompt: Boolean get() = campState == CampState.ENDED && !camp.has_joined

    /**
     * The action button and the not-allowed prompt exclude each other, so exactly one of them
     * shows for any camp.
     */
    val isShowAction: Boolean get() = !isShowNotAllowPrompt
    val actionText: String
        get() = ResourceHelper.getString(if (camp.has_joined) R.string.camp_action_enter else R.string.camp_action_join)
    val actionBackground: Int
        get() = if (camp.has_joined) R.drawable.bg_black_10_radius_4 else R.drawable.bg_primary_radius_4
}
