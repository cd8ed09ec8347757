/*
 * Binds the item_medal_detail layout, whose root is a FrameLayout holding four required views: an
 * ImageView and three TextViews. inflate creates the tree from the layout and passes it to bind.
 * bind resolves medal_icon, medal_intro, medal_title and medal_way in that order and builds the
 * holder only if none is missing. The fields are final, so one instance keeps the same views for
 * its lifetime.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemMedalDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final TextView medalIntro;

  @NonNull
  public final TextView medalTitle;

  @NonNull
  public final TextView medalWay;

  private ItemMedalDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView medalIcon,
      @NonNull TextView medalIntro, @NonNull TextView medalTitle, @NonNull TextView medalWay) {
    this.rootView = rootView;
    this.medalIcon = medalIcon;
    this.medalIntro = medalIntro;
    this.medalTitle = medalTitle;
    this.medalWay = medalWay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the view is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalDetailBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // The lookups run in a fixed order and stop at the first null. For example, if medal_icon and
    // medal_intro are found but medal_title is absent, id is left as medal_title and medal_way is
    // not searched.
    missingId: {
      id = R.id.medal_icon;
      ImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }
      id = R.id.medal_intro;
      TextView medalIntro = ViewBindings.findChildViewById(rootView, id);
      if (medalIntro == null) {
        break missingId;
      }
      id = R.id.medal_title;
      TextView medalTitle = ViewBindings.findChildViewById(rootView, id);
      if (medalTitle == null) {
        break missingId;
      }
      id = R.id.medal_way;
      TextView medalWay = ViewBindings.findChildViewById(rootView, id);
      if (medalWay == null) {
        break missingId;
      }
      return new ItemMedalDetailBinding((FrameLayout) rootView, medalIcon, medalIntro, medalTitle,
          medalWay);
    }
    // getResourceName turns the numeric id into a readable resource name for the
    // NullPointerException message; only the first missing view is reported.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
