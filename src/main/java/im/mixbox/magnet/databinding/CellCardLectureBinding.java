/*
 * Gives typed access to the six views of the cell_card_lecture layout. They cover the card's
 * avatar and name plus the lecture's intro, speaker name, start time and avatar. Either inflate
 * overload creates the view tree and calls bind, which searches for each child in declaration
 * order. A binding is returned only when all six are found; any missing child ends the search with
 * a NullPointerException carrying that child's resource name. The binding has no behaviour beyond
 * holding these references, so display logic lives with its callers.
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

public final class CellCardLectureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * cardAvatar and lectureAvatar are separate image views; the first is bound from card_avatar and
   * the second from lecture_avatar.
   */
  @NonNull
  public final ImageView cardAvatar;

  @NonNull
  public final TextView cardLectureIntro;

  @NonNull
  public final TextView cardLectureSpeakerName;

  @NonNull
  public final TextView cardLectureStartTime;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView lectureAvatar;

  private CellCardLectureBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardAvatar,
      @NonNull TextView cardLectureIntro, @NonNull TextView cardLectureSpeakerName,
      @NonNull TextView cardLectureStartTime, @NonNull TextView cardName,
      @NonNull ImageView lectureAvatar) {
    this.rootView = rootView;
    this.cardAvatar = cardAvatar;
    this.cardLectureIntro = cardLectureIntro;
    this.cardLectureSpeakerName = cardLectureSpeakerName;
    this.cardLectureStartTime = cardLectureStartTime;
    this.cardName = cardName;
    this.lectureAvatar = lectureAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCardLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: with no parent, the root is not added anywhere and keeps no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCardLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; parent only informs layout params, and
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.cell_card_lecture, parent, false);
    if (attachToParent) {
      // Callers asking to attach must provide a parent, since a null one makes this addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCardLectureBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order card_avatar, card_lecture_intro, card_lecture_speaker_name,
    // card_lecture_start_time, card_name, lecture_avatar. Each first records its ID in id, so the
    // first null exits with that ID still held. For instance, a tree lacking
    // card_lecture_start_time passes three lookups and reports that view, and card_name and
    // lecture_avatar are never searched.
    missingId: {
      id = R.id.card_avatar;
      ImageView cardAvatar = ViewBindings.findChildViewById(rootView, R.id.card_avatar);
      if (cardAvatar == null) {
        break missingId;
      }

      id = R.id.card_lecture_intro;
      TextView cardLectureIntro = ViewBindings.findChildViewById(rootView, R.id.card_lecture_intro);
      if (cardLectureIntro == null) {
        break missingId;
      }

      id = R.id.card_lecture_speaker_name;
      TextView cardLectureSpeakerName = ViewBindings.findChildViewById(rootView, R.id.card_lecture_speaker_name);
      if (cardLectureSpeakerName == null) {
        break missingId;
      }

      id = R.id.card_lecture_start_time;
      TextView cardLectureStartTime = ViewBindings.findChildViewById(rootView, R.id.card_lecture_start_time);
      if (cardLectureStartTime == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, R.id.card_name);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.lecture_avatar;
      ImageView lectureAvatar = ViewBindings.findChildViewById(rootView, R.id.lecture_avatar);
      if (lectureAvatar == null) {
        break missingId;
      }

      // All six views are non-null here; the cast requires a FrameLayout root.
      return new CellCardLectureBinding((FrameLayout) rootView, cardAvatar, cardLectureIntro,
          cardLectureSpeakerName, cardLectureStartTime, cardName, lectureAvatar);
    }
    // Converts the recorded ID into its resource name so the exception message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
