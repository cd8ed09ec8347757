/*
 * Wraps the share-success dialog layout so callers get typed handles to its views instead of
 * repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated tree straight to bind. bind
 * looks up each required child by id in a fixed order and gives up at the first one absent, so a
 * constructed binding holds every view. The root LinearLayout is stored twice, once behind getRoot
 * and once as the public rootView field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class DialogShareSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView rewardTip;

  /**
   * Holds the same LinearLayout object as rootView_, because bind passes its single cast root for
   * both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView successText;

  private DialogShareSuccessBinding(@NonNull LinearLayout rootView_, @NonNull ImageView centerImage,
                                    @NonNull ImageView closeBtn, @NonNull RelativeLayout contentLayout,
                                    @NonNull TextView pointText, @NonNull TextView rewardTip,
                                    @NonNull LinearLayout rootView, @NonNull TextView successText) {
    this.rootView_ = rootView_;
    this.centerImage = centerImage;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.pointText = pointText;
    this.rewardTip = rewardTip;
    this.rootView = rootView;
    this.successText = successText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while this method
    // decides itself whether to add the view; when attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.reward_tip;
      TextView rewardTip = ViewBindings.findChildViewById(rootView, id);
      if (rewardTip == null) {
        break missingId;
      }

      // The cast runs before success_text is looked up, so a root that is not a LinearLayout
      // throws ClassCastException even when success_text is also missing.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      return new DialogShareSuccessBinding(rootViewLayout, centerImage, closeBtn,
          contentLayout, pointText, rewardTip, rootViewLayout, successText);
    }
    // id still holds the last id tried, the one whose lookup returned null; for example, a missing
    // close button leaves id at R.id.close_btn, and its full package:type/entry name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
