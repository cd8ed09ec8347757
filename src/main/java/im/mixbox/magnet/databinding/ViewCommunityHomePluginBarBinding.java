/*
 * Gives typed access to the view_community_home_plugin_bar layout: a LinearLayout root and seven
 * required children, namely two ImageViews, a LinearLayout, a FrameLayout, two TextViews and a
 * MarqueeTextView. Both inflate overloads build the tree and pass it to bind. bind looks up every
 * child in a fixed order and either returns the filled holder or throws NullPointerException
 * naming the first id it could not find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

import im.mixbox.magnet.ui.community.MarqueeTextView;

public final class ViewCommunityHomePluginBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView play;

  @NonNull
  public final MarqueeTextView pluginContent;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final TextView statePrompt;

  private ViewCommunityHomePluginBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView icon, @NonNull LinearLayout infoLayout,
      @NonNull TextView play, @NonNull MarqueeTextView pluginContent,
      @NonNull FrameLayout rightLayout, @NonNull TextView statePrompt) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.play = play;
    this.pluginContent = pluginContent;
    this.rightLayout = rightLayout;
    this.statePrompt = statePrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityHomePluginBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityHomePluginBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, and attaching waits for the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_community_home_plugin_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityHomePluginBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order: arrow, icon, infoLayout, play, pluginContent, rightLayout,
    // statePrompt. Only the first missing one is reported; for example, if icon and play are both
    // absent, the message names icon because id was last set to R.id.icon.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.pluginContent;
      // findChildViewById is generic, so the view with this id must be a MarqueeTextView or a
      // subclass of it, or the assignment throws ClassCastException.
      MarqueeTextView pluginContent = ViewBindings.findChildViewById(rootView, id);
      if (pluginContent == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      FrameLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.statePrompt;
      TextView statePrompt = ViewBindings.findChildViewById(rootView, id);
      if (statePrompt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the arguments must follow the constructor's parameter
      // order so that each field receives its own view.
      return new ViewCommunityHomePluginBarBinding((LinearLayout) rootView, arrow, icon, infoLayout,
          play, pluginContent, rightLayout, statePrompt);
    }
    // getResourceName turns the last id tried into its package:type/entry name, so the message
    // gives the id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
