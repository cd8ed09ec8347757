/*
 * Inflates or binds the item_topic_list_header layout, holding its ConstraintLayout root, the
 * chatRecord and essence TextViews and a plain divider View. The inflate overloads inflate without
 * attaching, optionally add the root to parent, then call bind. bind resolves the three children
 * in a fixed order and builds the holder, or throws for the first one that is absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemTopicListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatRecord;

  /**
   * Typed as plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView essence;

  private ItemTopicListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatRecord, @NonNull View divider, @NonNull TextView essence) {
    this.rootView = rootView;
    this.chatRecord = chatRecord;
    this.divider = divider;
    this.essence = essence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_record;
      TextView chatRecord = ViewBindings.findChildViewById(rootView, id);
      if (chatRecord == null) {
        break missingId;
      }

      // The divider's ID comes from io.rong.imlib.R, not the app's R, so the lookup only succeeds
      // if the layout's divider uses that same ID.
      id = io.rong.imlib.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.essence;
      TextView essence = ViewBindings.findChildViewById(rootView, id);
      if (essence == null) {
        break missingId;
      }

      return new ItemTopicListHeaderBinding((ConstraintLayout) rootView, chatRecord, divider,
          essence);
    }
    // Reached only by a break; getResourceName turns the failed ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
