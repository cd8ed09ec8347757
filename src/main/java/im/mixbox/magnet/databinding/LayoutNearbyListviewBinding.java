/*
 * Caches six child views of the nearby list view layout, two ImageViews and four TextViews under a
 * LinearLayout root. Callers get an instance only from inflate or bind, and inflate always ends in
 * bind. bind looks up the six views in a fixed order and stops at the first absent one. It turns
 * that view's ID into a resource name for the NullPointerException message, so every field of a
 * returned binding is set.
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

public final class LayoutNearbyListviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idFragmentNearbyAvatar;

  @NonNull
  public final TextView idFragmentNearbyDistance;

  @NonNull
  public final ImageView idFragmentNearbyGender;

  @NonNull
  public final TextView idFragmentNearbyName;

  @NonNull
  public final TextView idFragmentNearbySignature;

  @NonNull
  public final TextView idFragmentNearbyTime;

  private LayoutNearbyListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idFragmentNearbyAvatar, @NonNull TextView idFragmentNearbyDistance,
      @NonNull ImageView idFragmentNearbyGender, @NonNull TextView idFragmentNearbyName,
      @NonNull TextView idFragmentNearbySignature, @NonNull TextView idFragmentNearbyTime) {
    this.rootView = rootView;
    this.idFragmentNearbyAvatar = idFragmentNearbyAvatar;
    this.idFragmentNearbyDistance = idFragmentNearbyDistance;
    this.idFragmentNearbyGender = idFragmentNearbyGender;
    this.idFragmentNearbyName = idFragmentNearbyName;
    this.idFragmentNearbySignature = idFragmentNearbySignature;
    this.idFragmentNearbyTime = idFragmentNearbyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearbyListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root carries no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by hand after inflation, so bind always receives the inflated
    // root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nearby_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyListviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run avatar, distance, gender, name, signature, then time. For example, if avatar and
    // distance exist but gender is absent, the break leaves id at id_fragment_nearby_gender and
    // the last three lookups are skipped.
    missingId: {
      id = R.id.id_fragment_nearby_avatar;
      ImageView idFragmentNearbyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentNearbyAvatar == null) {
        break missingId;
      }

      id = R.id.id_fragment_nearby_distance;
      TextView idFragmentNearbyDistance = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentNearbyDistance == null) {
        break missingId;
      }

      id = R.id.id_fragment_nearby_gender;
      ImageView idFragmentNearbyGender = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentNearbyGender == null) {
        break missingId;
      }

      id = R.id.id_fragment_nearby_name;
      TextView idFragmentNearbyName = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentNearbyName == null) {
        break missingId;
      }

      id = R.id.id_fragment_nearby_signature;
      TextView idFragmentNearbySignature = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentNearbySignature == null) {
        break missingId;
      }

      id = R.id.id_fragment_nearby_time;
      TextView idFragmentNearbyTime = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentNearbyTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new LayoutNearbyListviewBinding((LinearLayout) rootView, idFragmentNearbyAvatar,
          idFragmentNearbyDistance, idFragmentNearbyGender, idFragmentNearbyName,
          idFragmentNearbySignature, idFragmentNearbyTime);
    }
    // id here is the ID of the view that was not found, since every lookup sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
