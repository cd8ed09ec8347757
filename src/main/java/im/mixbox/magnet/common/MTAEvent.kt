/*
 * Reports user actions to Tencent MTA (StatService) as custom analytics events. Each method builds
 * a fresh java.util.Properties with one to three string keys, pairs it with a fixed event id, and
 * passes both to StatService together with the application object from getApp(). The object keeps
 * no state between calls, so methods can be called in any order. The exception is beginEvent and
 * endEvent, which forward to StatService's begin and end calls using whatever id the caller gives,
 * so the caller must close an opened event with the same id. The constants are fixed strings that
 * callers can pass in as event ids or as property values.
 */
package im.mixbox.magnet.common

import com.tencent.stat.StatService
import im.mixbox.magnet.ui.community.search.SearchFragment
import im.mixbox.magnet.util.Utils.getApp
import java.util.Properties

/**
 * Holds no mutable fields. Every tracking method creates its own Properties instance per call, so
 * calls share nothing except the application object returned by getApp().
 */
object MTAEvent {
    /**
     * Page-name strings, all ending in "_page". ACTIVITY_INFO_PAGE has the same value,
     * "activity_info_page", as the event id that eventInfoPage sends.
     */
    const val LOGIN_PAGE = "login_page"
    const val FORGET_PWD = "forget_password_page"
    const val COMMUNITY_LIST_PAGE = "community_list_page"
    const val DISCOVER_PAGE = "discover_page"
    const val STUDY_PAGE = "study_page"
    const val MINE_PAGE = "mine_page"
    const val ACTIVITY_INFO_PAGE = "activity_info_page"
    const val LIVE_INFO_PAGE = "live_info_page"
    const val USER_INFO_PAGE = "user_info_page"
    const val ACCOUNT_LOGIN_PAGE = "account_login_page"
    const val BINDING_WECHAT_PAGE = "binding_wechat_page"
    const val VERIFY_PHONE_PAGE = "verify_phone_page"

    /**
     * Short strings shaped for the source, channel or action properties below. For example,
     * verifyPhoneButton(MTAEvent.LOGIN) sends the event verify_phone_button with source=login.
     */
    const val WECHAT_FRIEND = "wechat_friend"
    const val WECHAT_CIRCLE = "wechat_circle"
    const val MAGNET_FRIEND = "magnet_friend"
    const val LOGIN = "login"
    const val BINDING = "binding"
    const val CHANGE = "change"
    const val MEMBER = "member"
    const val MOMENT = "moment"
    const val COMMUNITY_INFO = "community_info"
    const val USER_INFO = "user_info"
    const val USER_HOMEPAGE = "user_homepage"
    const val SAVE_PIC = "save_pic"
    const val STUDY_LATEST = "study_latest"

    /**
     * Returns a new Properties holding only the "source" key. It suits the Properties overloads of
     * beginEvent and endEvent. For example, getVerifyPhonePageProperties(BINDING) yields
     * source=binding.
     */
    fun getVerifyPhonePageProperties(source: String): Properties {
        val pro = Properties()
        pro.setProperty("source", source)
        return pro
    }

    //event
    fun beginEvent(eventId: String) {
        // Plain begin call with no key/value data. Compare the overload below, which attaches
        // properties.
        StatService.trackCustomBeginEvent(getApp(), eventId)
    }

    /**
     * KV variant: the given Properties travel with the begin call. The caller keeps the reference,
     * because this method makes no copy before handing it on.
     */
    fun beginEvent(eventId: String, prop: Properties) {
        StatService.trackCustomBeginKVEvent(getApp(), eventId, prop)
    }

    /**
     * Closes an event that was opened under eventId. The id string must match the one given to
     * beginEvent.
     */
    fun endEvent(eventId: String) {
        StatService.trackCustomEndEvent(getApp(), eventId)
    }

    /**
     * KV end call. The Properties here are passed separately from any given at begin time and do
     * not need to be the same object.
     */
    fun endEvent(eventId: String, prop: Properties) {
        StatService.trackCustomEndKVEvent(getApp(), eventId, prop)
    }

    /**
     * Uses the KV call with an empty Properties rather than a property-less call. The event is
     * therefore recorded as a key/value event that has no keys.
     */
    fun commonEvent(eventId: String) {
        StatService.trackCustomKVEvent(getApp(), eventId, Properties())
    }

    /**
     * Sends chat_tab with source=global when isFromGlobal is true, otherwise source=community.
     */
    fun chatTab(isFromGlobal: Boolean){
        val properties = Properties()
        properties.setProperty("source", if (isFromGlobal) "global" else "community")
        StatService.trackCustomKVEvent(getApp(), "chat_tab", properties)
    }

    fun search(searchType: SearchFragment.SearchType){
        // The when is used as an expression, so it must cover every SearchType. Adding a constant
        // to that enum stops this line from compiling until a mapping is added here. For example,
        // ARTICLE maps to type=article under the event id "search".
        val type = when(searchType){
            SearchFragment.SearchType.USER -> "user"
            SearchFragment.SearchType.MOMENT -> "moment"
            SearchFragment.SearchType.USER_MOMENT -> "user_moment"
            SearchFragment.SearchType.ARTICLE -> "article"
            SearchFragment.SearchType.GROUP -> "group"
            SearchFragment.SearchType.EVENT -> "event"
            SearchFragment.SearchType.LECTURE -> "lecture"
            SearchFragment.SearchType.COURSE -> "course"
            SearchFragment.SearchType.COMMUNITY -> "community"
        }
        val properties = Properties()
        properties.setProperty("type", type)
        StatService.trackCustomKVEvent(getApp(), "search", properties)
    }

    /**
     * Sends the channel under "course_list_cell". The event id does not follow the method name.
     */
    fun courseListItem(channel: String){
        val properties = Properties()
        properties.setProperty("channel", channel)
        StatService.trackCustomKVEvent(getApp(), "course_list_cell", properties)
    }

    /**
     * Reports under "live_list_cell", not a lecture-named id, so dashboards see lecture taps as
     * live_list_cell.
     */
    fun lectureListItem(channel: String){
        val properties = Properties()
        properties.setProperty("channel", channel)
        StatService.trackCustomKVEvent(getApp(), "live_list_cell", properties)
    }

    /**
     * Properties stores strings, so the Int position is converted with toString(). For example,
     * banner(3) sends position="3".
     */
    fun banner(position: Int) {
        val properties = Properties()
        properties.setProperty("position", position.toString())
        StatService.trackCustomKVEvent(getApp(), "banner", properties)
    }

    /**
     * Event id is "activity_list", with the caller's source string passed through unchanged.
     */
    fun eventList(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "activity_list", properties)
    }

    fun regionCodeButton(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "region_code_button", properties)
    }

    fun foreignPhoneButton(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "foreign_phone_button", properties)
    }

    fun reportShare(channel: String){
        val properties = Properties()
        properties.setProperty("channel", channel)
        StatService.trackCustomKVEvent(getApp(), "report_share", properties)
    }

    /**
     * The three nav events below carry an empty Properties, like commonEvent, but each uses a
     * hard-coded id.
     */
    fun navSearch(){
        StatService.trackCustomKVEvent(getApp(), "nav_search", Properties())
    }

    fun navNotification(){
        StatService.trackCustomKVEvent(getApp(), "nav_notification", Properties())
    }

    fun navVip(){
        StatService.trackCustomKVEvent(getApp(), "nav_vip", Properties())
    }

    /**
     * Sends the channel under the id "information_list_cell", which does not echo the method name.
     */
    fun botBrainListItem(channel: String){
        val properties = Properties()
        properties.setProperty("channel", channel)
        StatService.trackCustomKVEvent(getApp(), "information_list_cell", properties)
    }

    /**
     * The number arrives as a String and is sent as-is, with no parsing or range check.
     */
    fun columnCell(number: String){
        val properties = Properties()
        properties.setProperty("number", number)
        StatService.trackCustomKVEvent(getApp(), "column_cell", properties)
    }

    fun columnCheckAllButton(number: String){
        val properties = Properties()
        properties.setProperty("number", number)
        StatService.trackCustomKVEvent(getApp(), "column_check_all_button", properties)
    }

    /**
     * The verification-flow events from here to verifyPhoneBackButton all send a single "source"
     * key, differing only in event id.
     */
    fun codeFailButton(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "code_fail_button", properties)
    }

    fun verifyCodeButton(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "verify_code_button", properties)
    }

    fun verifyPhoneButton(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "verify_phone_button", properties)
    }

    fun verifyPhoneBackButton(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "verify_phone_back_button", properties)
    }

    /**
     * The navigation events use the same single-key "source" shape, under ids navigation_menu and
     * navigation_more.
     */
    fun navigationMenu(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "navigation_menu", properties)
    }

    fun navigationMore(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "navigation_more", properties)
    }

    /**
     * Wallet, fans and follow each send one "channel" key under an event id matching the method
     * name.
     */
    fun wallet(channel: String){
        val properties = Properties()
        properties.setProperty("channel", channel)
        StatService.trackCustomKVEvent(getApp(), "wallet", properties)
    }

    fun fans(channel: String){
        val properties = Properties()
        properties.setProperty("channel", channel)
        StatService.trackCustomKVEvent(getApp(), "fans", properties)
    }

    fun follow(channel: String){
        val properties = Properties()
        properties.setProperty("channel", channel)
        StatService.trackCustomKVEvent(getApp(), "follow", properties)
    }

    /**
     * Share events send the share target as "action". The exception is shareGrowthReport, which
     * uses "channel" for the same kind of value.
     */
    fun shareMoment(action: String){
        val properties = Properties()
        properties.setProperty("action", action)
        StatService.trackCustomKVEvent(getApp(), "moment_share", properties)
    }

    fun identityMedal(channel: String){
        val properties = Properties()
        properties.setProperty("channel", channel)
        StatService.trackCustomKVEvent(getApp(), "identity_medal", properties)
    }

    fun shareTopic(action: String){
        val properties = Properties()
        properties.setProperty("action", action)
        StatService.trackCustomKVEvent(getApp(), "topic_share", properties)
    }

    fun shareGrowthReport(channel: String){
        val properties = Properties()
        properties.setProperty("channel", channel)
        StatService.trackCustomKVEvent(getApp(), "growth_share", properties)
    }

    fun shareCommunityInviteCard(action: String){
        val properties = Properties()
        properties.setProperty("action", action)
        StatService.trackCustomKVEvent(getApp(), "share_community_invite_card", properties)
    }

    /**
     * Sends the action under "checkin_share_generate_pic". Compare shareGeneratePic, which uses
     * its own id and extra keys.
     */
    fun shareCheckInGeneratePic(action: String){
        val properties = Properties()
        properties.setProperty("action", action)
        StatService.trackCustomKVEvent(getApp(), "checkin_share_generate_pic", properties)
    }

    /**
     * Sends three keys under "share_generate_pic". For example, (false, "wechat_friend", true)
     * produces type=topic, action=wechat_friend, template=default.
     */
    fun shareGeneratePic(isMoment: Boolean, action: String, isDefaultTemplate: Boolean){
        val properties = Properties()
        properties.setProperty("type", if (isMoment) "moment" else "topic")
        properties.setProperty("action", action)
        properties.setProperty("template", if (isDefaultTemplate) "default" else "custom")
        StatService.trackCustomKVEvent(getApp(), "share_generate_pic", properties)
    }

    fun shareLecture(action: String){
        val properties = Properties()
        properties.setProperty("action", action)
        StatService.trackCustomKVEvent(getApp(), "lecture_share", properties)
    }

    /**
     * Sends the action under "lecture_qr_code_share", separate from the plain lecture_share event
     * above.
     */
    fun shareLectureQRCode(action: String) {
        val properties = Properties()
        properties.setProperty("action", action)
        StatService.trackCustomKVEvent(getApp(), "lecture_qr_code_share", properties)
    }

    fun audioPlugin(source: String) {
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "audio_plugin", properties)
    }

    /**
     * followButton and unfollowButton send the same "channel" key and differ only in event id.
     */
    fun followButton(channel: String){
        val properties = Properties()
        properties.setProperty("channel", channel)
        StatService.trackCustomKVEvent(getApp(), "follow_button", properties)
    }

    fun unfollowButton(channel: String){
        val properties = Properties()
        properties.setProperty("channel", channel)
        StatService.trackCustomKVEvent(getApp(), "unfollow_button", properties)
    }

    /**
     * Reuses the id "activity_info_page", the same value as ACTIVITY_INFO_PAGE, so page-related
     * taps land under that event id.
     */
    fun eventInfoPage(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "activity_info_page", properties)
    }

    /**
     * Here position is a String passed straight through, unlike banner, which takes an Int and
     * converts it.
     */
    fun eventMemberListButton(position: String){
        val properties = Properties()
        properties.setProperty("position", position)
        StatService.trackCustomKVEvent(getApp(), "activity_member_list_button", properties)
    }

    /**
     * A community member is reported as source=member; anyone else as source=customer.
     */
    fun eventApplyButton(isCommunityMember: Boolean){
        val properties = Properties()
        properties.setProperty("source", if (isCommunityMember) "member" else "customer")
        StatService.trackCustomKVEvent(getApp(), "activity_apply_button", properties)
    }

    /**
     * isJoined=true sends type=change and false sends type=join, under community_info_join.
     */
    fun communityDetailJoinButton(isJoined: Boolean){
        val properties = Properties()
        properties.setProperty("type", if (isJoined) "change" else "join")
        StatService.trackCustomKVEvent(getApp(), "community_info_join", properties)
    }

    /**
     * Same change/join mapping as communityDetailJoinButton, but sent under
     * "live_info_join_button".
     */
    fun lectureDetailJoinButton(isJoined: Boolean){
        val properties = Properties()
        properties.setProperty("type", if (isJoined) "change" else "join")
        StatService.trackCustomKVEvent(getApp(), "live_info_join_button", properties)
    }

    /**
     * The two gift events carry "source" and differ only in id: lecture_content_gift_button versus
     * lecture_gift_button.
     */
    fun lectureContentGiftButton(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "lecture_content_gift_button", properties)
    }

    fun lectureGiftButton(source: String){
        val properties = Properties()
        properties.setProperty("source", source)
        StatService.trackCustomKVEvent(getApp(), "lecture_gift_button", properties)
    }

    fun homepageSpecial(content: String){
        val properties = Properties()
        properties.setProperty("content", content)
        StatService.trackCustomKVEvent(getApp(), "homepage_special", properties)
    }

    /**
     * The type value goes out under "community_push_type_cell".
     */
    fun communityPushType(type: String){
        val properties = Properties()
        properties.setProperty("type", type)
        StatService.trackCustomKVEvent(getApp(), "community_push_type_cell", properties)
    }

    /**
     * communityInviteCard and scan use the key "from", not "source".
     */
    fun communityInviteCard(from: String){
        val properties = Properties()
        properties.setProperty("from", from)
        StatService.trackCustomKVEvent(getApp(), "community_invite_card", properties)
    }

    fun scan(from: String){
        val properties = Properties()
        properties.setProperty("from", from)
        StatService.trackCustomKVEvent(getApp(), "scan", properties)
    }

    /**
     * Sends two keys. For example, (true, false) produces group_type=single and source=community
     * under "enter_chat".
     */
    fun enterChat(isSingleChat: Boolean, isFromGlobal: Boolean){
        val properties = Properties()
        properties.setProperty("group_type", if (isSingleChat) "single" else "multi")
        properties.setProperty("source", if (isFromGlobal) "global" else "community")
        StatService.trackCustomKVEvent(getApp(), "enter_chat", properties)
    }

    /**
     * Audio and video downloads share the id "live_download_button" and are told apart only by
     * type=audio or type=video.
     */
    fun audioLectureDownload(){
        val properties = Properties()
        properties.setProperty("type", "audio")
        StatService.trackCustomKVEvent(getApp(), "live_download_button", properties)
    }

    fun videoLectureDownload(){
        val properties = Properties()
        properties.setProperty("type", "video")
        StatService.trackCustomKVEvent(getApp(), "live_download_button", properties)
    }

    fun childTheme(type: String){
        val properties = Properties()
        properties.setProperty("type", type)
        StatService.trackCustomKVEvent(getApp(), "child_theme", properties)
    }

    /**
     * Resolution level and speed are both stored under the key "type", each under its own event
     * id.
     */
    fun playerResolution(level: String){
        val properties = Properties()
        properties.setProperty("type", level)
        StatService.trackCustomKVEvent(getApp(), "player_resolution_level", properties)
    }

    fun playerSpeed(speed: String){
        val properties = Properties()
        properties.setProperty("type", speed)
        StatService.trackCustomKVEvent(getApp(), "player_others_speed", properties)
    }

    /**
     * isPortrait=true sends source=portrait; false sends source=landscape.
     */
    fun playerBack(isPortrait: Boolean){
        val properties = Properties()
        properties.setProperty("source", if (isPortrait) "portrait" else "landscape")
        StatService.trackCustomKVEvent(getApp(), "player_back", properties)
    }

    /**
     * Same orientation mapping as playerBack, reported under "player_share".
     */
    fun playerShare(isPortrait: Boolean){
        val properties = Properties()
        properties.setProperty("source", if (isPortrait) "portrait" else "landscape")
        StatService.trackCustomKVEvent(getApp(), "player_share", properties)
    }
}
