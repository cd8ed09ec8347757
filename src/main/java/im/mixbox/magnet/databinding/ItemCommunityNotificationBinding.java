/*
 * Binds item_community_notification, a RelativeLayout root with six required children: action,
 * cover, community name, a LinkTextView for content, a time TextView and a plain divider View.
 * inflate creates the view and bind resolves each child in field order. bind builds the binding
 * only when all six are found, and otherwise throws with the name of the first missing id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LinkTextView;

public final class ItemCommunityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView communityCover;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final LinkTextView content;

  @NonNull
  public final TextView time;

  /**
   * This field is typed as a plain View, so any view class carrying view_divider satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemCommunityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView action, @NonNull ImageView communityCover,
      @NonNull TextView communityName, @NonNull LinkTextView content, @NonNull TextView time,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.action = action;
    this.communityCover = communityCover;
    this.communityName = communityName;
    this.content = content;
    this.time = time;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_community_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityNotificationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.community_cover;
      ImageView communityCover = ViewBindings.findChildViewById(rootView, id);
      if (communityCover == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      // content and time take their ids from library R classes, not the app's R. Each lookup
      // succeeds only if the layout's view carries that id value.
      id = com.yalantis.ucrop.R.id.content;
      LinkTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. A root other than a
      // RelativeLayout throws ClassCastException.
      return new ItemCommunityNotificationBinding((RelativeLayout) rootView, action,
          communityCover, communityName, content, time, viewDivider);
    }
    // For example, if content and time are both missing, the break happens at content and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
