/*
 * Binds the audio lecture layout: a LecturePPTView, a prompt text, a top RelativeLayout, a back
 * image and an audio control bar, alongside playback buttons, a seek bar and title views. The
 * layout is inflated into a required parent, and that parent becomes the root. bind resolves
 * twenty-one children by id in a fixed order starting with the LecturePPTView. It either returns a
 * binding holding all of them or throws a NullPointerException naming the first id not found.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.lecture.LecturePPTView;

/**
 * ViewBinding for R.layout.view_lecture_audio_view
 */
public final class ViewLectureAudioViewBinding implements ViewBinding {
  /**
   * Is the parent container when built through inflate. When bind is called directly, it is
   * whatever view was passed.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as the app's own LecturePPTView, so the child with this id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LecturePPTView audioAppbarLecturePptview;

  @NonNull
  public final TextView audioAppbarTextviewPrompt;

  @NonNull
  public final RelativeLayout audioAppbarTopLayout;

  @NonNull
  public final ImageView audioBackImage;

  @NonNull
  public final LinearLayout audioControllerLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView changeLineBtn;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView fullScreenBtn;

  @NonNull
  public final ImageView pauseContinueBtn;

  @NonNull
  public final ImageView pptBtn;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView setBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private, so a binding exists only after bind has found all twenty-one children.
   */
  private ViewLectureAudioViewBinding(@NonNull View rootView,
      @NonNull LecturePPTView audioAppbarLecturePptview,
      @NonNull TextView audioAppbarTextviewPrompt, @NonNull RelativeLayout audioAppbarTopLayout,
      @NonNull ImageView audioBackImage, @NonNull LinearLayout audioControllerLayout,
      @NonNull ImageView backBtn, @NonNull ImageView changeLineBtn,
      @NonNull TextView currentTime, @NonNull ImageView downloadBtn, @NonNull TextView endTime,
      @NonNull ImageView fullScreenBtn, @NonNull ImageView pauseContinueBtn,
      @NonNull ImageView pptBtn, @NonNull SeekBar seekbar, @NonNull ImageView setBtn,
      @NonNull ImageView shareBtn, @NonNull TextView speedTv, @NonNull TextView subTitleText,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleText,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.audioAppbarLecturePptview = audioAppbarLecturePptview;
    this.audioAppbarTextviewPrompt = audioAppbarTextviewPrompt;
    this.audioAppbarTopLayout = audioAppbarTopLayout;
    this.audioBackImage = audioBackImage;
    this.audioControllerLayout = audioControllerLayout;
    this.backBtn = backBtn;
    this.changeLineBtn = changeLineBtn;
    this.currentTime = currentTime;
    this.downloadBtn = downloadBtn;
    this.endTime = endTime;
    this.fullScreenBtn = fullScreenBtn;
    this.pauseContinueBtn = pauseContinueBtn;
    this.pptBtn = pptBtn;
    this.seekbar = seekbar;
    this.setBtn = setBtn;
    this.shareBtn = shareBtn;
    this.speedTv = speedTv;
    this.subTitleText = subTitleText;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When built by inflate this is the container passed in, not a view this layout created, and
    // it may hold other children too.
    return rootView;
  }

  @NonNull
  public static ViewLectureAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check rejects null explicitly; the
    // message "parent" names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views directly to parent, so after this call parent holds them and
    // bind can find them.
    inflater.inflate(R.layout.view_lecture_audio_view, parent);
    // Binding parent works because the inflated views now live under it; binding the inflate
    // result would reach the same container.
    return bind(parent);
  }

  /**
   * Accepts any view with these ids among its descendants, such as a container that already holds
   * this layout.
   */
  @NonNull
  public static ViewLectureAudioViewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Checks run from audio_appbar_lecture_pptview to top_container. When several children are
    // absent, only the first in that order is reported.
    missingId: {
      id = R.id.audio_appbar_lecture_pptview;
      // If the view with this id is not a LecturePPTView, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      LecturePPTView audioAppbarLecturePptview = ViewBindings.findChildViewById(rootView, id);
      if (audioAppbarLecturePptview == null) {
        break missingId;
      }

      id = R.id.audio_appbar_textview_prompt;
      TextView audioAppbarTextviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (audioAppbarTextviewPrompt == null) {
        break missingId;
      }

      id = R.id.audio_appbar_top_layout;
      RelativeLayout audioAppbarTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioAppbarTopLayout == null) {
        break missingId;
      }

      id = R.id.audio_back_image;
      ImageView audioBackImage = ViewBindings.findChildViewById(rootView, id);
      if (audioBackImage == null) {
        break missingId;
      }

      id = R.id.audio_controller_layout;
      LinearLayout audioControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioControllerLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.change_line_btn;
      ImageView changeLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLineBtn == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.full_screen_btn;
      ImageView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.pause_continue_btn;
      ImageView pauseContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseContinueBtn == null) {
        break missingId;
      }

      id = R.id.ppt_btn;
      ImageView pptBtn = ViewBindings.findChildViewById(rootView, id);
      if (pptBtn == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // SeekBar is checked like the other views. A view with this id of another class fails here
      // with ClassCastException, not the missing-view message.
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // All twenty-one checks passed, so each field handed to the constructor is non-null.
      return new ViewLectureAudioViewBinding(rootView, audioAppbarLecturePptview,
          audioAppbarTextviewPrompt, audioAppbarTopLayout, audioBackImage, audioControllerLayout,
          backBtn, changeLineBtn, currentTime, downloadBtn, endTime, fullScreenBtn,
          pauseContinueBtn, pptBtn, seekbar, setBtn, shareBtn, speedTv, subTitleText,
          titleContainer, titleText, topContainer);
    }
    // id was set just before the failing lookup. For example, if seekbar is absent after the
    // thirteen earlier checks passed, the message names the seekbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
