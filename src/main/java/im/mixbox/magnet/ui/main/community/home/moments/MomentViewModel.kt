/*
 * Turns one Moment plus its ShowOptions into the text, spans, icon resources and visibility flags
 * that a moment card binds. A ViewPresenter is picked lazily from the show location and decides
 * many of the flags; other flags come from the moment's type (check-in, homework, answer, homepage
 * ad), its counters and the signed-in user. Most text getters check their matching isShow* method
 * first and return an empty string when it fails, so a label and its id stay in step. The getters
 * only read state, so they can be called in any order; checkCanRepost is the exception, because it
 * also shows a toast when it refuses.
 */
package im.mixbox.magnet.ui.main.community.home.moments

import android.graphics.Typeface
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.DrawableRes
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.model.FollowState
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.homework.HomeworkDetailActivity
import im.mixbox.magnet.ui.moment.MentionHelper
import im.mixbox.magnet.util.DateTimeUtils
import im.mixbox.magnet.util.ListUtils
import im.mixbox.magnet.util.MomentTagUtil
import im.mixbox.magnet.util.RoleUtils
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.textview.ReplaceLinkHelper
import com.binaryfork.spanny.Spanny

/**
 * Being a data class, equality and hashCode come from the moment and showOptions only; the lazy
 * presenter plays no part.
 */
data class MomentViewModel(private val moment: Moment, private val showOptions: MomentFrameProvider.ShowOptions) {
    private val COMMON_CONTENT_MAX_LINE_COUNT = 10
    private val TOP_CONTENT_MAX_LINE_COUNT = 3
    private val VISITOR_CONTENT_MAX_COUNT = 5
    private val LIKE_OR_COMMENT_COUNT_SHOW_LIMIT = 999
    /**
     * Resolved once, on first use, from showOptions.showLocation; any location not listed gets
     * ListViewPresenter. Since showOptions is a val, the choice cannot change later.
     */
    private val viewPresenter: ViewPresenter by lazy {
        when (showOptions.showLocation) {
            MomentFrameProvider.ShowLocation.DETAIL -> DetailViewPresenter()
            MomentFrameProvider.ShowLocation.APP_HOMEPAGE_LIST -> AppHomepageListViewPresenter()
            MomentFrameProvider.ShowLocation.VISITOR_LIST -> VisitorListViewPresenter()
            else -> ListViewPresenter()
        }
    }
    /**
     * Checked in order, so the first match wins: a presenter that shows all text gives
     * Int.MAX_VALUE, the visitor list gives 5 before the topped rule applies, topped moments give
     * 3, and the rest give 10. For example, a topped moment in the visitor list is limited to 5
     * lines, not 3.
     */
    fun getMomentTextMaxLine(): Int {
        return when {
            viewPresenter.isShowAllMomentText() -> Int.MAX_VALUE
            viewPresenter is VisitorListViewPresenter -> VISITOR_CONTENT_MAX_COUNT
            moment.topped -> TOP_CONTENT_MAX_LINE_COUNT
            else -> COMMON_CONTENT_MAX_LINE_COUNT
        }
    }

    fun showInDetail() = showOptions.showLocation == MomentFrameProvider.ShowLocation.DETAIL

    /**
     * The admin/VIP colour applies only when the moment is not a check-in. An admin's check-in
     * therefore falls through to the trier check and, failing that, gets the plain nickname.
     */
    fun getAuthorName(): CharSequence {
        return when {
            !moment.isCheckIn && RoleUtils.isAdminOrVip(moment.author.role) -> return Spanny(moment.author.nickname, ForegroundColorSpan(ResourceHelper.getColor(R.color.dusty_orange)))
            RoleUtils.isTrier(moment.author.role) -> return Spanny(moment.author.nickname, ForegroundColorSpan(ResourceHelper.getColor(R.color.greenish_teal)))
            else -> moment.author.nickname
        }
    }

    fun getAuthorUserId(): String? {
        return moment.author.user_id
    }

    fun getCreateTime(): String {
        return DateTimeUtils.formatChatTimestamp(moment.created_at)
    }

    /**
     * The board title carries a HomeworkSpan, so tapping it opens that homework's detail screen;
     * the text view must handle link movement for the click to fire.
     */
    fun getFromPrompt(): CharSequence {
        return if (isShowFrom()) {
            Spanny(ResourceHelper.getString(R.string.from_homework)).append(moment.board.title, HomeworkSpan(moment.board.id))
        } else {
            ""
        }
    }

    fun getCheckInDaysDesc(): CharSequence {
        if (isShowCheckInDays()) {
            return Spanny(ResourceHelper.getString(R.string.moment_days, moment.checkin_days)).apply {
                // Colours from index 2 up to, but not including, the last character. For a
                // 6-character result, indices 2 to 4 are coloured and the first two and last
                // characters stay plain. This relies on the string being at least 3 characters
                // long.
                setSpan(ForegroundColorSpan(ResourceHelper.getColor(R.color.text_color_orangish_two)),
                        2,
                        this.length - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            return ""
        }
    }

    fun getCheckInFromGroupDesc(): CharSequence {
        if (isShowCheckInFromGroup()) {
            return Spanny(ResourceHelper.getString(R.string.check_in_from_group)).append(" ")
                    .append(moment.group.name, ForegroundColorSpan(ResourceHelper.getColor(R.color.text_color_clickable_light)))
        } else {
            return ""
        }
    }

    /**
     * Returns an id only when getCheckInFromGroupDesc shows text, so a tap on the group label
     * never carries an id for a hidden label.
     */
    fun getCheckInGroupId(): String {
        return if (isShowCheckInFromGroup()) {
            moment.groupId
        } else {
            ""
        }
    }

    /**
     * A count below 1 shows the label instead of a number, and anything above 999 is capped. For
     * example, 0 gives the comment label, 999 gives "999" and 1000 gives "999+".
     */
    fun getCommentDesc(): String {
        val count = moment.comments_count
        return when {
            count < 1 -> ResourceHelper.getString(R.string.comment)
            count > LIKE_OR_COMMENT_COUNT_SHOW_LIMIT -> "${LIKE_OR_COMMENT_COUNT_SHOW_LIMIT}+"
            else -> count.toString()
        }
    }

    /**
     * Two guards apply: the presenter must allow the label, and the moment must have a community.
     * The null-safe name access below only runs after that null check.
     */
    fun getCommunityBelong(): CharSequence {
        if (!isShowCommunityBelong()) {
            return ""
        }
        if (moment.community == null) {
            return ""
        }
        return Spanny(ResourceHelper.getString(R.string.moment_community_belong_prefix)).append(
                ResourceHelper.getString(
                        R.string.moment_community_belong,
                        moment.community?.name
                ),
                ForegroundColorSpan(
                        ResourceHelper.getColor(
                                R.color.azure
                        )
                )
        )
    }

    fun getHomeworkBelong(): CharSequence {
        val name = moment.belongs_to?.name ?: ""
        return Spanny(ResourceHelper.getString(R.string.homework_from_course)).append(" ")
                .append(name, ForegroundColorSpan(ResourceHelper.getColor(R.color.text_color_clickable)))
    }

    fun getHomeworkBelongToUrl(): String {
        return moment.belongs_to?.show_url ?: ""
    }

    fun getHomeworkComment(): CharSequence {
        return if (isShowHomeworkTeacherComment()) {
            val builder = Spanny()
            // The newline carries an 8dp AbsoluteSizeSpan, which keeps the gap between the title
            // and the examiner line small. The examiner fields are read without null checks, so
            // this relies on isShowHomeworkTeacherComment having seen a non-empty remark.
            builder.append(ResourceHelper.getString(R.string.teacher_comment_title), ForegroundColorSpan(ResourceHelper.getColor(R.color.dusty_orange)))
                    .append("\n", AbsoluteSizeSpan(8, true))
                    .append(moment.examination.examiner.nickname)
                    .append("：")
                    .append(moment.examination.remark)
            builder
        } else {
            ""
        }
    }

    fun getHomeworkFromBoardDesc(): CharSequence {
        return if (isShowHomeworkFromBoard()) {
            Spanny(moment.board.alias_name ?: "").append(moment.board.title, ForegroundColorSpan(ResourceHelper.getColor(R.color.text_color_clickable_light)))
        } else {
            ""
        }
    }

    /**
     * Pairs with getHomeworkFromBoardDesc: the board id is only returned while that label is
     * visible.
     */
    fun getHomeworkId(): String {
        return if (isShowHomeworkFromBoard()) {
            moment.board.id
        } else {
            ""
        }
    }

    fun getHotValue(): String {
        return "HOT ${moment.homeworkHotValue}"
    }

    /**
     * Uses the same rules as getCommentDesc, with the first-like label shown when there are no
     * likes.
     */
    fun getLikeDesc(): String {
        val count = moment.like_count
        return when {
            count < 1 -> ResourceHelper.getString(R.string.first_like)
            count > LIKE_OR_COMMENT_COUNT_SHOW_LIMIT -> "${LIKE_OR_COMMENT_COUNT_SHOW_LIMIT}+"
            else -> count.toString()
        }
    }

    fun getLikeIconDrawableRes(): Int {
        return if (moment.liked) {
            R.drawable.icon_praised
        } else {
            R.drawable.icon_praise
        }
    }

    fun getMomentId() = moment.id

    /**
     * Indexing the first tag is guarded by isShowMomentTag, which requires a non-empty tags list
     * on a plain moment.
     */
    fun getMomentTag(): String {
        return if (isShowMomentTag()) {
            moment.tags[0] as String
        } else {
            ""
        }
    }

    /**
     * Links are replaced with spans first. Non-answer text then gets mention spans tied to the
     * community. Answer text instead has characters 0 to 3, the length of the answer marker, made
     * bold whenever the marker appears in the text.
     */
    fun getMomentText(): CharSequence {
        return when {
            isShowMomentText() -> {
                val content = ReplaceLinkHelper.replaceLinkWithSpan(MomentTagUtil.getMomentText(moment))
                if (!isQuestion()) {
                    return MentionHelper.processMentionsWithSpanny(content, moment.communityId)
                } else {
                    return content.apply {
                        if (contains("回答：")) {
                            setSpan(
                                    StyleSpan(Typeface.BOLD), 0, 3,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
            else -> {
                ""
            }
        }
    }

    @DrawableRes
    fun getRepostIcon(): Int {
        return if (isReposted()) {
            R.drawable.icon_moment_reposted
        } else {
            R.drawable.icon_moment_repost
        }
    }

    /**
     * Uses the same empty-label and 999+ cap rules as the like and comment counters.
     */
    fun getRepostText(): String {
        val count = moment.repost_count
        return when {
            count < 1 -> ResourceHelper.getString(R.string.repost)
            count > LIKE_OR_COMMENT_COUNT_SHOW_LIMIT -> "${LIKE_OR_COMMENT_COUNT_SHOW_LIMIT}+"
            else -> count.toString()
        }
    }

    fun getQuestionTagList(): List<String> {
        return moment.question?.tags_array ?: emptyList()
    }

    /**
     * Builds the quoted question line from the questioner's nickname and the question content.
     */
    fun getQuestionText(): String {
        return "${moment.question.questioner.nickname}提问『 ${moment.question?.content} 』"
    }


    fun isCheckIn(): Boolean {
        return moment.isCheckIn()
    }

    /**
     * True when either the attachment is missing or the text is empty, so the space is kept only
     * when both are present.
     */
    fun isHideContentSpace(): Boolean {
        return (moment.attachment == null || TextUtils.isEmpty(moment.text))
    }

    fun isMoment(): Boolean {
        return moment.isMoment()
    }

    fun isQuestion(): Boolean {
        return moment.isAnswer //问答
    }

    fun isReposted(): Boolean {
        return moment.reposted
    }

    fun isShowCheckInDays(): Boolean {
        return moment.isCheckIn()
    }

    fun isShowCheckInFromGroup(): Boolean {
        return moment.isCheckIn() && moment.group != null && showOptions.showCheckInFromText
    }

    fun isShowChildView(): Boolean {
        return ListUtils.isNotEmpty(moment.author.children)
    }

    fun isShowComment(): Boolean {
        return viewPresenter.isShowComment()
    }

    fun isShowCommentButton(): Boolean {
        return viewPresenter.isShowCommentButton()
    }

    fun isShowCommentSpace(): Boolean {
        return viewPresenter.isShowCommentSpace()
    }

    fun isShowCommunityBelong(): Boolean {
        return viewPresenter.isShowCommunityBelong()
    }

    fun isShowCommunityRole(): Boolean { //签到不显示
        return !moment.isCheckIn()
    }

    fun isShowDivider(): Boolean {
        return viewPresenter.isShowDivider();
    }

    /**
     * All four must hold: the moment is homework, RealmCommunityHelper grants the current user
     * rights in its community, no examination exists yet, and the presenter allows it.
     */
    fun isShowExamineHomework(): Boolean {
        return moment.isHomework() && RealmCommunityHelper.isCommunityOwnerOrAdminOrVip(moment.communityId) &&
                moment.examination == null && viewPresenter.isShowExamineHomework()
    }

    /**
     * The follow button needs presenter permission, an author whose follow state is unfollowed,
     * and an author who is not the current user.
     */
    fun isShowFollow(): Boolean {
        return viewPresenter.isShowFollow() && FollowState.UNFOLLOW.value == moment.author.follow_state &&
                UserHelper.getUserId() != moment.author.user_id &&
                (moment.isMoment() || moment.isAnswer) //只对动态、问答显示关注按钮
    }

    fun isShowMore(): Boolean {
        if (moment.isHomepageAD) {
            return false
        }
        return viewPresenter.isShowMoreMenu()
    }

    fun isShowMomentDivider(): Boolean {
        return viewPresenter.isShowMomentDivider()
    }

    fun isShowMomentTag(): Boolean {
        return moment.isMoment() && ListUtils.isNotEmpty(moment.tags)
    }

    fun isShowMomentText(): Boolean {
        return !TextUtils.isEmpty(moment.text)
    }

    /**
     * Only shown in detail view. Plain moments follow their enable_point_reward flag; every other
     * type is shown only when it is an answer.
     */
    fun isShowReward(): Boolean {
        if (!showInDetail()) {
            return false
        }
        return if (isMoment()) {
            moment.enable_point_reward
        } else {
            isQuestion()
        }
    }

    fun isShowOperationLayout(): Boolean {
        return viewPresenter.isShowOperationLayout() && moment.isPublicMoment()
    }

    fun isShowPrivateIcon(): Boolean {
        return viewPresenter.isShowPrivateIcon() && !moment.isPublicMoment()
    }

    fun isShowRepostedMoment(): Boolean {
        return moment.is_reposted
    }

    fun isShowShareButton(): Boolean {
        return showOptions.showShare && viewPresenter.isShowShare()
    }

    /**
     * Check-ins and homepage ads never get the mark. Subject moments use theme_topped, while all
     * others use topped, and in both cases the presenter must also allow it.
     */
    fun isShowTopMark(): Boolean {
        return !moment.isCheckIn() && !moment.isHomepageAD && when {
            moment.isSubjectMoment -> moment.theme_topped && viewPresenter.isShowTopMark()
            else -> moment.topped && viewPresenter.isShowTopMark()
        }
    }

    /**
     * In detail view it is always shown. Elsewhere it needs the option turned on and a moment that
     * is not topped.
     */
    fun isShowLikeAndCommentView(): Boolean {
        return if (showInDetail()) {
            true
        } else {
            showOptions.showLikeAndComment && !moment.topped
        }
    }

    fun isShowRecommendMark(): Boolean {
        return (moment.isMoment() || moment.isAnswer) && moment.recommend &&
                viewPresenter.isShowRecommendMark()
    }

    /**
     * Needs both the option and the presenter to allow it, plus a full hot score above zero.
     */
    fun isShowHomeHot(): Boolean {
        return showOptions.isShowHomeworkHot && viewPresenter.isShowHomeworkHot() && moment.full_hot_score > 0
    }

    fun isShowLikeButton(): Boolean {
        return viewPresenter.isShowLikeButton()
    }

    fun isSupportTag(): Boolean {
        return isMoment() || isCheckIn()
    }

    fun isShowFrom(): Boolean {
        return moment.isHomepageAD && moment.board != null
    }

    fun isShowHomeworkBelong(): Boolean {
        return viewPresenter.isShowHomeworkFrom() && moment.belongs_to != null
    }

    fun isShowHomeworkFromBoard(): Boolean {
        return moment.isHomework() && moment.board != null && showOptions.showCheckInFromText
    }

    /**
     * Needs a non-empty remark on a moment that is not a homepage ad. It must also satisfy one of
     * three cases: the grade is EXCELLENT, the viewer is the author, or the viewer is the
     * examiner.
     */
    fun isShowHomeworkTeacherComment(): Boolean {
        return moment.examination?.remark.isNullOrEmpty().not() && !moment.isHomepageAD && (Moment.HomeworkGrade.fromValue(moment.examination.grade) == Moment.HomeworkGrade.EXCELLENT ||
                UserHelper.getUserId() == moment.author.user_id ||
                UserHelper.getUserId() == moment.examination.examiner.user_id)
    }

    /**
     * The viewer's own earlier repost is checked first. After that, a repost whose source moment
     * is missing is refused. Each refusal shows its own toast before returning false.
     */
    fun checkCanRepost(): Boolean {
        if (isReposted()) {
            ToastUtils.shortT(R.string.reposted_prompt)
            return false
        }

        if (moment.is_reposted && moment.reposted_moment == null) { //原动作已被删除，不能转发
            ToastUtils.shortT(R.string.original_moment_deleted_disallow_repost_prompt)
            return false
        }

        return true
    }

    fun momentTagIsSingleLine(): Boolean {
        return viewPresenter.momentTagIsSingleLine()
    }

    /**
     * Opens the homework detail screen using the clicked view's context.
     */
    class HomeworkSpan(private val homeworkId: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            val context = widget.context
            HomeworkDetailActivity.start(context, homeworkId)
        }

        /**
         * The parent call applies the default link colour and underline first; the lines after it
         * then override the colour, make the text bold and remove the underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceHelper.getColor(R.color.text_color_clickable_light)
            ds.typeface = Typeface.DEFAULT_BOLD
            ds.isUnderlineText = false
        }

    }
}
