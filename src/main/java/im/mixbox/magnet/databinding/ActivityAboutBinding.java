/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about and hands the root to bind. bind looks up nine required children by ID
 * in field order and throws NullPointerException naming the first one missing. Otherwise it
 * returns all views in one immutable holder whose root is a RelativeLayout.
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
import im.mixbox.magnet.view.AppBar;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given view to RelativeLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LinearLayout copyright;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView icp;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView magnetAboutIntro;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView versionname;

  @NonNull
  public final TextView wechat;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull LinearLayout copyright, @NonNull TextView email, @NonNull TextView icp,
      @NonNull ImageView imageLogo, @NonNull TextView magnetAboutIntro, @NonNull TextView protocol,
      @NonNull TextView versionname, @NonNull TextView wechat) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.copyright = copyright;
    this.email = email;
    this.icp = icp;
    this.imageLogo = imageLogo;
    this.magnetAboutIntro = magnetAboutIntro;
    this.protocol = protocol;
    this.versionname = versionname;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and the returned
    // view is the layout root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, after a break, the error below names exactly the view
    // that was missing.
    int id;
    // Each lookup that returns null breaks out of this block and skips construction;
    // findChildViewById returns null when no descendant of rootView carries the ID.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.copyright;
      LinearLayout copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.icp;
      TextView icp = ViewBindings.findChildViewById(rootView, id);
      if (icp == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.magnet_about_intro;
      TextView magnetAboutIntro = ViewBindings.findChildViewById(rootView, id);
      if (magnetAboutIntro == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.versionname;
      TextView versionname = ViewBindings.findChildViewById(rootView, id);
      if (versionname == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, appbar, copyright, email, icp,
          imageLogo, magnetAboutIntro, protocol, versionname, wechat);
    }
    // Example: if the layout lacks the wechat view, id still holds R.id.wechat here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
