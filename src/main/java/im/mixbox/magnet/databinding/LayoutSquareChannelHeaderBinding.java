/*
 * Binds the square channel header layout to typed, non-null fields so callers reach its views
 * without repeated lookups. Both inflate overloads inflate the layout and hand the root to bind,
 * and bind can also wrap a root that was inflated elsewhere. bind looks up each required child by
 * id in a fixed order and throws on the first one missing, naming that view. The root must be a
 * LinearLayout, and getRoot and the header field both expose that same view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;

public final class LayoutSquareChannelHeaderBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the header field holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout channelContent;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView desc;

  /**
   * Not found by id: bind assigns the root view itself here, so header and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tags;

  @NonNull
  public final Toolbar toolbar;

  private LayoutSquareChannelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout channelContent, @NonNull ImageView cover,
      @NonNull TextView desc, @NonNull LinearLayout header, @NonNull TextView name,
      @NonNull TextView publish, @NonNull TabLayout tabLayout, @NonNull TextView tags,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.channelContent = channelContent;
    this.cover = cover;
    this.desc = desc;
    this.header = header;
    this.name = name;
    this.publish = publish;
    this.tabLayout = tabLayout;
    this.tags = tags;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquareChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no parent to build layout params, so the
    // caller must add getRoot() to a container and supply its params there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquareChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the inflated root rather than the parent,
    // which bind needs; parent only supplies layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_square_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquareChannelHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Single exit for failures: a null lookup breaks out with id still holding the failing id,
    // skipping the constructor.
    missingId: {
      id = R.id.channelContent;
      ConstraintLayout channelContent = ViewBindings.findChildViewById(rootView, id);
      if (channelContent == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // No lookup happens here, so id is left at R.id.desc until the next step overwrites it.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutSquareChannelHeaderBinding((LinearLayout) rootView, channelContent, cover,
          desc, header, name, publish, tabLayout, tags, toolbar);
    }
    // getResourceName gives the full package:type/entry name, e.g. ending in id/tags when only the
    // tags view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
