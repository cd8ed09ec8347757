/*
 * Binds the item_group_tag_header layout: a LinearLayout root with three text views whose ids are
 * all, certified and recommend. Inflation hands the new root to bind, which can also wrap an
 * existing view. bind finds the three in that order and fails on the first one it cannot find.
 * Success gives direct field access to each.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemGroupTagHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView certified;

  @NonNull
  public final TextView recommend;

  private ItemGroupTagHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView certified, @NonNull TextView recommend) {
    this.rootView = rootView;
    this.all = all;
    this.certified = certified;
    this.recommend = recommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the header root. attachToParent
    // then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.item_group_tag_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTagHeaderBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the shared error below.
    int id;
    // The first failing lookup decides the error. With certified and recommend both missing, the
    // exception names certified, and recommend is never searched.
    missingId: {
      TextView all = ViewBindings.findChildViewById(rootView, R.id.all);
      if (all == null) {
        id = R.id.all;
        break missingId;
      }

      TextView certified = ViewBindings.findChildViewById(rootView, R.id.certified);
      if (certified == null) {
        id = R.id.certified;
        break missingId;
      }

      TextView recommend = ViewBindings.findChildViewById(rootView, R.id.recommend);
      if (recommend == null) {
        id = R.id.recommend;
        break missingId;
      }

      // All three text views were found. A root other than LinearLayout throws ClassCastException
      // here instead.
      return new ItemGroupTagHeaderBinding((LinearLayout) rootView, all, certified, recommend);
    }
    // Converts the id to its resource name so the thrown message reads like ...:id/recommend
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
