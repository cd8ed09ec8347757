/*
 * Binds the fragment_daily_point_dialog layout, whose root is a LinearLayout, to its close icon,
 * point section and text views. inflate creates the tree detached and passes it to bind. bind
 * resolves the ids in order and throws a NullPointerException naming the first one missing. The
 * root is exposed twice: privately as rootView for getRoot and publicly as the field root, and
 * both refer to the same object.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class FragmentDailyPointDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final TextView pointDetail;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView pointScoreRules;

  /**
   * Same instance as rootView; bind fills it by casting the root rather than by looking up an id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  private FragmentDailyPointDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout layoutPoint, @NonNull TextView pointCount,
      @NonNull TextView pointDetail, @NonNull TextView pointName,
      @NonNull TextView pointScoreRules, @NonNull LinearLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.layoutPoint = layoutPoint;
    this.pointCount = pointCount;
    this.pointDetail = pointDetail;
    this.pointName = pointName;
    this.pointScoreRules = pointScoreRules;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true the root is added by hand, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_daily_point_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPointDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutPoint;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.point_count;
      TextView pointCount = ViewBindings.findChildViewById(rootView, id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.point_detail;
      TextView pointDetail = ViewBindings.findChildViewById(rootView, id);
      if (pointDetail == null) {
        break missingId;
      }

      id = R.id.point_name;
      TextView pointName = ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      id = R.id.point_score_rules;
      TextView pointScoreRules = ViewBindings.findChildViewById(rootView, id);
      if (pointScoreRules == null) {
        break missingId;
      }

      // No lookup is needed for root. The cast runs before the title lookup, so a root that is not
      // a LinearLayout throws ClassCastException even if title is also missing.
      LinearLayout root = (LinearLayout) rootView;

      // This id comes from butterknife's R class, not the app's, so title is found only if the
      // layout gives a child that id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDailyPointDialogBinding((LinearLayout) rootView, close, layoutPoint,
          pointCount, pointDetail, pointName, pointScoreRules, root, title);
    }
    // id is the last one tried; for example, a missing point_name leaves id at R.id.point_name,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
