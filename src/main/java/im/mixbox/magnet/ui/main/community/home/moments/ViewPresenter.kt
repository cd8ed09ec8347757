/*
 * Gathers the visibility switches a moment row checks before showing each of its parts, one
 * presenter per place the row appears. The base class holds the defaults, which suit the community
 * list. Each subclass overrides only the switches that differ, so the full set for a place is the
 * defaults plus its overrides.
 */
package im.mixbox.magnet.ui.main.community.home.moments

/**
 * Which parts of a moment row show where it is shown (MomentFrameProvider.ShowLocation): a
 * community's lists show everything but the community name; the detail screen shows the whole
 * text and leaves the comments to its own list; the app homepage names the community; visitors
 * only read.
 */
abstract class ViewPresenter {
    /**
     * By default every part is on except the full text and the community name, and tags stay on
     * one line. A switch added here with a default of true shows in every place unless a subclass
     * turns it off.
     */
    open fun isShowAllMomentText() = false
    open fun isShowComment() = true
    open fun isShowCommentButton() = true
    open fun isShowCommentSpace() = true
    open fun isShowCommunityBelong() = false
    open fun isShowDivider() = true
    open fun isShowExamineHomework() = true
    open fun isShowFollow() = true
    open fun isShowMoreMenu() = true
    open fun isShowMomentDivider() = true
    open fun isShowOperationLayout() = true
    open fun isShowPrivateIcon() = true
    open fun isShowShare() = true
    open fun isShowTopMark() = true
    open fun isShowRecommendMark() = true
    open fun isShowHomeworkHot() = true
    open fun isShowLikeButton() = true
    open fun isShowHomeworkFrom() = true
    open fun momentTagIsSingleLine() = true
}

/**
 * Uses every default unchanged.
 */
class ListViewPresenter : ViewPresenter()

class DetailViewPresenter : ViewPresenter() {
    override fun isShowAllMomentText() = true
    override fun isShowComment() = false
    override fun isShowCommentSpace() = false
    override fun isShowDivider() = false
    override fun isShowMomentDivider() = false
    override fun isShowTopMark() = false
    override fun momentTagIsSingleLine() = false
}

class AppHomepageListViewPresenter : ViewPresenter() {
    override fun isShowCommunityBelong() = true
    override fun isShowExamineHomework() = false
    override fun isShowTopMark() = false
    override fun isShowHomeworkHot() = false
}

/**
 * Turns off every control that acts on the moment, yet keeps the top, recommend and homework-hot
 * marks and both dividers.
 */
class VisitorListViewPresenter : ViewPresenter() {
    override fun isShowComment() = false
    override fun isShowCommentButton() = false
    override fun isShowCommentSpace() = false
    override fun isShowExamineHomework() = false
    override fun isShowFollow() = false
    override fun isShowMoreMenu() = false
    override fun isShowOperationLayout() = false
    override fun isShowPrivateIcon() = false
    override fun isShowShare() = false
    override fun isShowLikeButton() = false
}
