/*
 * Binds the fragment_drawer layout, rooted at a ConstraintLayout, to thirteen required child
 * views. These are avatar and QR images, a login frame with its text, a RecyclerView, and
 * TextViews such as name, user_int_id, wallet and setting. inflate creates the tree detached,
 * optionally adds it to a parent, and always hands it to bind. bind looks each id up in a fixed
 * order. It either builds a binding with every view set, or throws a NullPointerException naming
 * the first absent id, so callers never receive a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class FragmentDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView login;

  @NonNull
  public final FrameLayout loginLayout;

  @NonNull
  public final TextView myContent;

  @NonNull
  public final TextView myLearnRecord;

  @NonNull
  public final TextView myProfile;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView userIntId;

  @NonNull
  public final TextView wallet;

  private FragmentDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView collect, @NonNull TextView login, @NonNull FrameLayout loginLayout,
      @NonNull TextView myContent, @NonNull TextView myLearnRecord, @NonNull TextView myProfile,
      @NonNull TextView name, @NonNull ImageView qrCode, @NonNull RecyclerView recycler,
      @NonNull TextView setting, @NonNull TextView userIntId, @NonNull TextView wallet) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.collect = collect;
    this.login = login;
    this.loginLayout = loginLayout;
    this.myContent = myContent;
    this.myLearnRecord = myLearnRecord;
    this.myProfile = myProfile;
    this.name = name;
    this.qrCode = qrCode;
    this.recycler = recycler;
    this.setting = setting;
    this.userIntId = userIntId;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Thirteen lookups follow in field order, and each failure jumps straight to the throw,
      // skipping the rest.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_layout;
      FrameLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.my_content;
      TextView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.my_learn_record;
      TextView myLearnRecord = ViewBindings.findChildViewById(rootView, id);
      if (myLearnRecord == null) {
        break missingId;
      }

      id = R.id.my_profile;
      TextView myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.user_int_id;
      TextView userIntId = ViewBindings.findChildViewById(rootView, id);
      if (userIntId == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentDrawerBinding((ConstraintLayout) rootView, avatar, collect, login,
          loginLayout, myContent, myLearnRecord, myProfile, name, qrCode, recycler, setting,
          userIntId, wallet);
    }
    // id holds the lookup that failed. For example, if avatar through qr_code are found but
    // recycler is not, id equals R.id.recycler and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
