/*
 * Gives typed access to the eight child views of the cell_lecture_content_left layout, whose root
 * is a RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * fetches the children by id in a fixed order and builds the instance through the private
 * constructor only after all of them are found, so no public field is ever null.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AudioAnimView;
import im.mixbox.magnet.view.LinkTextView;

public final class CellLectureContentLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioAnimView answerAudioAnim;

  @NonNull
  public final TextView answerAudioDuration;

  @NonNull
  public final FrameLayout answerContainer;

  @NonNull
  public final LinkTextView answerText;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final LinkTextView question;

  private CellLectureContentLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioAnimView answerAudioAnim, @NonNull TextView answerAudioDuration,
      @NonNull FrameLayout answerContainer, @NonNull LinkTextView answerText,
      @NonNull ImageView badge, @NonNull LinearLayout content, @NonNull View divider,
      @NonNull LinkTextView question) {
    this.rootView = rootView;
    this.answerAudioAnim = answerAudioAnim;
    this.answerAudioDuration = answerAudioDuration;
    this.answerContainer = answerContainer;
    this.answerText = answerText;
    this.badge = badge;
    this.content = content;
    this.divider = divider;
    this.question = question;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLectureContentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLectureContentLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only so the inflater can create matching layout params, and the addView
    // below does the attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_lecture_content_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLectureContentLeftBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing the labeled break carries that id to
    // the exception below. Lookups run in the order written, so only the first missing view is
    // reported, even if several are absent.
    missingId: {
      id = R.id.answer_audio_anim;
      AudioAnimView answerAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (answerAudioAnim == null) {
        break missingId;
      }

      id = R.id.answer_audio_duration;
      TextView answerAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (answerAudioDuration == null) {
        break missingId;
      }

      id = R.id.answer_container;
      FrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answer_text;
      LinkTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The ids for content here and divider below are read from other packages' R classes rather
      // than the app's. Each of these lookups succeeds only if that field holds the same id the
      // layout gives the view.
      id = com.yalantis.ucrop.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = io.rong.imlib.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.question;
      LinkTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new CellLectureContentLeftBinding((RelativeLayout) rootView, answerAudioAnim,
          answerAudioDuration, answerContainer, answerText, badge, content, divider, question);
    }
    // getResourceName turns the integer id back into its resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
