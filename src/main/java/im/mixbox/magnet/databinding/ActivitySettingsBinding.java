/*
 * Holds the ten ProfileItemView rows of the settings screen under a LinearLayout root. inflate
 * reads the layout and passes its root to bind. bind looks up each row by id in a fixed order and
 * builds the binding only when all ten exist; otherwise it throws, naming the first row it could
 * not find. Once built, every public field is non-null, and callers reach the rows directly
 * through those fields.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ProfileItemView;

/**
 * 设置界面
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileItemView aboutmagnetitem;

  /**
   * 账号设置
   */
  @NonNull
  public final ProfileItemView accountSetting;

  @NonNull
  public final ProfileItemView checkitem;

  /**
   * 清除缓存
   */
  @NonNull
  public final ProfileItemView clearCache;

  /**
   * 调试
   */
  @NonNull
  public final ProfileItemView debug;

  /**
   * 反馈
   */
  @NonNull
  public final ProfileItemView feedbackBug;

  @NonNull
  public final ProfileItemView msgsetitem;

  @NonNull
  public final ProfileItemView quititem;

  /**
   * 评分
   */
  @NonNull
  public final ProfileItemView scoreitem;

  /**
   * 分享
   */
  @NonNull
  public final ProfileItemView shareitem;

  /**
   * Private, so the only way in is bind, which has already found all ten rows; the argument order
   * matches bind's lookup order.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileItemView aboutmagnetitem, @NonNull ProfileItemView accountSetting,
      @NonNull ProfileItemView checkitem, @NonNull ProfileItemView clearCache,
      @NonNull ProfileItemView debug, @NonNull ProfileItemView feedbackBug,
      @NonNull ProfileItemView msgsetitem, @NonNull ProfileItemView quititem,
      @NonNull ProfileItemView scoreitem, @NonNull ProfileItemView shareitem) {
    this.rootView = rootView;
    this.aboutmagnetitem = aboutmagnetitem;
    this.accountSetting = accountSetting;
    this.checkitem = checkitem;
    this.clearCache = clearCache;
    this.debug = debug;
    this.feedbackBug = feedbackBug;
    this.msgsetitem = msgsetitem;
    this.quititem = quititem;
    this.scoreitem = scoreitem;
    this.shareitem = shareitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the layout root as the value bind receives;
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it names the row that failed. Rows are
    // checked aboutmagnetitem, account_setting, checkitem, clear_cache, debug, feedback_bug,
    // msgsetitem, quititem, scoreitem, shareitem, and rows found before the failure are dropped.
    missingId: {
      id = R.id.aboutmagnetitem;
      ProfileItemView aboutmagnetitem = ViewBindings.findChildViewById(rootView, id);
      if (aboutmagnetitem == null) {
        break missingId;
      }

      id = R.id.account_setting;
      ProfileItemView accountSetting = ViewBindings.findChildViewById(rootView, id);
      if (accountSetting == null) {
        break missingId;
      }

      id = R.id.checkitem;
      ProfileItemView checkitem = ViewBindings.findChildViewById(rootView, id);
      if (checkitem == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      ProfileItemView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      // The debug row is required like all the others, so a layout without it makes bind throw
      // instead of leaving the field null.
      id = R.id.debug;
      ProfileItemView debug = ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.feedback_bug;
      ProfileItemView feedbackBug = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBug == null) {
        break missingId;
      }

      id = R.id.msgsetitem;
      ProfileItemView msgsetitem = ViewBindings.findChildViewById(rootView, id);
      if (msgsetitem == null) {
        break missingId;
      }

      id = R.id.quititem;
      ProfileItemView quititem = ViewBindings.findChildViewById(rootView, id);
      if (quititem == null) {
        break missingId;
      }

      id = R.id.scoreitem;
      ProfileItemView scoreitem = ViewBindings.findChildViewById(rootView, id);
      if (scoreitem == null) {
        break missingId;
      }

      id = R.id.shareitem;
      ProfileItemView shareitem = ViewBindings.findChildViewById(rootView, id);
      if (shareitem == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, aboutmagnetitem, accountSetting,
          checkitem, clearCache, debug, feedbackBug, msgsetitem, quititem, scoreitem, shareitem);
    }
    // For example, if scoreitem is absent, id still holds R.id.scoreitem here, so the message
    // names the scoreitem entry even though later rows were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
