/*
 * Exposes the five views of the cell_card_event layout as typed fields: the card's avatar and
 * name, and the event's intro, start time and cover. The inflate overloads create the tree and
 * pass it to bind, which finds each child in a fixed order. bind returns a binding only when all
 * five are present; otherwise it throws a NullPointerException naming the first one missing.
 * Callers then fill these views directly through the fields, and getRoot returns the FrameLayout
 * root for placement in a container.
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

public final class CellCardEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardAvatar;

  @NonNull
  public final TextView cardEventIntro;

  @NonNull
  public final TextView cardEventStartTime;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView eventCover;

  private CellCardEventBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardAvatar,
      @NonNull TextView cardEventIntro, @NonNull TextView cardEventStartTime,
      @NonNull TextView cardName, @NonNull ImageView eventCover) {
    this.rootView = rootView;
    this.cardAvatar = cardAvatar;
    this.cardEventIntro = cardEventIntro;
    this.cardEventStartTime = cardEventStartTime;
    this.cardName = cardName;
    this.eventCover = eventCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCardEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params but attachToRoot stays false, so attaching happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.cell_card_event, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCardEventBinding bind(@NonNull View rootView) {
    int id;
    // Every search records its ID in id first, so breaking out leaves the failing ID behind.
    // Lookups run card_avatar, card_event_intro, card_event_start_time, card_name, event_cover. If
    // only card_name is missing, the first three succeed, id holds card_name, and event_cover is
    // never searched.
    missingId: {
      id = R.id.card_avatar;
      ImageView cardAvatar = ViewBindings.findChildViewById(rootView, R.id.card_avatar);
      if (cardAvatar == null) {
        break missingId;
      }

      id = R.id.card_event_intro;
      TextView cardEventIntro = ViewBindings.findChildViewById(rootView, R.id.card_event_intro);
      if (cardEventIntro == null) {
        break missingId;
      }

      id = R.id.card_event_start_time;
      TextView cardEventStartTime = ViewBindings.findChildViewById(rootView, R.id.card_event_start_time);
      if (cardEventStartTime == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, R.id.card_name);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.event_cover;
      ImageView eventCover = ViewBindings.findChildViewById(rootView, R.id.event_cover);
      if (eventCover == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a different root type fails here with
      // ClassCastException.
      return new CellCardEventBinding((FrameLayout) rootView, cardAvatar, cardEventIntro,
          cardEventStartTime, cardName, eventCover);
    }
    // getResourceName turns the numeric ID into its readable resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
