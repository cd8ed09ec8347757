/*
 * Gives typed access to the question, answer and divider views of the cell_lecture_content_right
 * layout, whose root is a LinearLayout. It follows the same path as the left-side lecture cell,
 * but without a badge or content view. The inflate overloads inflate the layout and hand the root
 * to bind, which looks up six children in order and builds the instance only when all of them are
 * present.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AudioAnimView;
import im.mixbox.magnet.view.LinkTextView;

public final class CellLectureContentRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioAnimView answerAudioAnim;

  @NonNull
  public final TextView answerAudioDuration;

  @NonNull
  public final FrameLayout answerContainer;

  @NonNull
  public final LinkTextView answerText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinkTextView question;

  private CellLectureContentRightBinding(@NonNull LinearLayout rootView,
      @NonNull AudioAnimView answerAudioAnim, @NonNull TextView answerAudioDuration,
      @NonNull FrameLayout answerContainer, @NonNull LinkTextView answerText,
      @NonNull View divider, @NonNull LinkTextView question) {
    this.rootView = rootView;
    this.answerAudioAnim = answerAudioAnim;
    this.answerAudioDuration = answerAudioDuration;
    this.answerContainer = answerContainer;
    this.answerText = answerText;
    this.divider = divider;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLectureContentRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLectureContentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can produce suitable layout params, while attaching is done
    // by the addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_lecture_content_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLectureContentRightBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id behind. For example,
    // with answer_audio_anim and answer_audio_duration found but answer_container missing, the
    // exception names answer_container.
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

      // divider is looked up through another package's R class. It resolves only when that field's
      // value equals the id the layout gives the divider view.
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

      // The root must be a LinearLayout for this cast to succeed. All six children were checked
      // non-null above.
      return new CellLectureContentRightBinding((LinearLayout) rootView, answerAudioAnim,
          answerAudioDuration, answerContainer, answerText, divider, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
