/*
 * Holds typed references to the views of the activity_clear_cache layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload creates the tree and passes
 * its root to bind. bind resolves every required child by id before calling the private
 * constructor, and throws naming the id if any child is missing. The root stays private behind
 * getRoot, while the app bar and the cache and media layout/text pairs are public final fields.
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
import im.mixbox.magnet.view.AppBar;

public final class ActivityClearCacheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ConstraintLayout cacheLayout;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final TextView mediaSizeText;

  private ActivityClearCacheBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appbar,
      @NonNull ConstraintLayout cacheLayout, @NonNull TextView cacheSizeText,
      @NonNull ConstraintLayout mediaLayout, @NonNull TextView mediaSizeText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cacheLayout = cacheLayout;
    this.cacheSizeText = cacheSizeText;
    this.mediaLayout = mediaLayout;
    this.mediaSizeText = mediaSizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching
    // happens by hand afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so the first absent id in that order is the one reported. For
   * example, with both cache_size_text and media_layout missing, the message names
   * cache_size_text.
   */
  @NonNull
  public static ActivityClearCacheBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cache_layout;
      ConstraintLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.cache_size_text;
      TextView cacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeText == null) {
        break missingId;
      }

      id = R.id.media_layout;
      ConstraintLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.media_size_text;
      TextView mediaSizeText = ViewBindings.findChildViewById(rootView, id);
      if (mediaSizeText == null) {
        break missingId;
      }

      // Reached only after all five children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityClearCacheBinding((ConstraintLayout) rootView, appbar, cacheLayout,
          cacheSizeText, mediaLayout, mediaSizeText);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
