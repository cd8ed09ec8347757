/*
 * Fills a lecture detail activity's view fields by looking each id up under one root view, then
 * nulls the same fields on unbind. The fields cover the loading view and cover, pricing and study
 * button, member preview, community card and intro image. The lookups run in a fixed order on the
 * UI thread, and any missing id aborts construction with an exception naming the field, so fields
 * assigned before it stay set. The activity must keep this object to call unbind once, after which
 * its view fields are null.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AspectRatioImageView;
import im.mixbox.magnet.view.LoadView;

public class LectureDetailActivity_ViewBinding implements Unbinder {
  private LectureDetailActivity target;

  @UiThread
  public LectureDetailActivity_ViewBinding(LectureDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureDetailActivity_ViewBinding(LectureDetailActivity target, View source) {
    this.target = target;

    // Each lookup searches the whole source tree by id and casts the result to the given class. A
    // missing view, or a view of another type, throws with the quoted field name in the message.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
    target.lectureBack = Utils.findRequiredViewAsType(source, R.id.lecture_back, "field 'lectureBack'", ImageView.class);
    target.lectureShare = Utils.findRequiredViewAsType(source, R.id.lecture_share, "field 'lectureShare'", ImageView.class);
    target.lectureCover = Utils.findRequiredViewAsType(source, R.id.lecture_cover, "field 'lectureCover'", ImageView.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buy_layout, "field 'buyLayout'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", Button.class);
    target.headerBackground = Utils.findRequiredViewAsType(source, R.id.header_background, "field 'headerBackground'", ImageView.class);
    target.lectureTitle = Utils.findRequiredViewAsType(source, R.id.lecture_title, "field 'lectureTitle'", TextView.class);
    target.speaker = Utils.findRequiredViewAsType(source, R.id.speaker, "field 'speaker'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.memberPreview = Utils.findRequiredViewAsType(source, R.id.member_preview, "field 'memberPreview'", RecyclerView.class);
    target.memberCount = Utils.findRequiredViewAsType(source, R.id.member_count, "field 'memberCount'", TextView.class);
    target.memberLayout = Utils.findRequiredViewAsType(source, R.id.member_layout, "field 'memberLayout'", RelativeLayout.class);
    // Uses the untyped lookup, so the view is assigned as a plain View with no cast check;
    // appBarShowAnchor below works the same way.
    target.belong = Utils.findRequiredView(source, R.id.belong, "field 'belong'");
    // CommunityIntroduceCardView has no import, so it resolves from this same package.
    target.communityIntroduceCardView = Utils.findRequiredViewAsType(source, R.id.community_introduce_card_view, "field 'communityIntroduceCardView'", CommunityIntroduceCardView.class);
    target.lectureIntro = Utils.findRequiredViewAsType(source, R.id.lecture_intro, "field 'lectureIntro'", TextView.class);
    target.memberBuyPrompt = Utils.findRequiredViewAsType(source, R.id.member_buy_prompt, "field 'memberBuyPrompt'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.appBarShowAnchor = Utils.findRequiredView(source, R.id.appbar_show_anchor, "field 'appBarShowAnchor'");
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBar.class);
    target.lectureTimeInfo = Utils.findRequiredViewAsType(source, R.id.lecture_time_info, "field 'lectureTimeInfo'", TextView.class);
    target.giftPurchaseLayout = Utils.findRequiredViewAsType(source, R.id.gift_purchase_layout, "field 'giftPurchaseLayout'", LinearLayout.class);
    // Typed only as ViewGroup, so the layout may use any container class for this id.
    target.communityInfoLayout = Utils.findRequiredViewAsType(source, R.id.communityInfoLayout, "field 'communityInfoLayout'", ViewGroup.class);
    target.joinCommunity = Utils.findRequiredViewAsType(source, R.id.joinCommunity, "field 'joinCommunity'", TextView.class);
    target.learnMore = Utils.findRequiredViewAsType(source, R.id.learnMore, "field 'learnMore'", TextView.class);
    target.introductionImage = Utils.findRequiredViewAsType(source, R.id.introduction_image, "field 'introductionImage'", AspectRatioImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureDetailActivity target = this.target;
    // Guards against a second unbind: the reference is cleared right after, so the next call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views so the view tree can
    // be released; any field left out here would keep its view reachable through the activity.
    target.loadView = null;
    target.lectureBack = null;
    target.lectureShare = null;
    target.lectureCover = null;
    target.buyLayout = null;
    target.price = null;
    target.study = null;
    target.headerBackground = null;
    target.lectureTitle = null;
    target.speaker = null;
    target.startTime = null;
    target.duration = null;
    target.memberPreview = null;
    target.memberCount = null;
    target.memberLayout = null;
    target.belong = null;
    target.communityIntroduceCardView = null;
    target.lectureIntro = null;
    target.memberBuyPrompt = null;
    target.nestedScrollView = null;
    target.appBarShowAnchor = null;
    target.appBar = null;
    target.lectureTimeInfo = null;
    target.giftPurchaseLayout = null;
    target.communityInfoLayout = null;
    target.joinCommunity = null;
    target.learnMore = null;
    target.introductionImage = null;
  }
}
