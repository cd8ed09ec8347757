/*
 * Binds the reward section: a button area, a reward text, a count with its layout, a user list and
 * an ask-question text, all found under a parent the caller provides. inflate writes the layout
 * into that parent and calls bind on it. bind walks six ids in a fixed order and returns an
 * instance only when each one resolves, so every public field is non-null.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewRewardBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, so getRoot hands back the caller's own view group
   * rather than a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView askQuestion;

  @NonNull
  public final ConstraintLayout rewardBtnLayout;

  @NonNull
  public final TextView rewardNumbers;

  @NonNull
  public final LinearLayout rewardNumbersLayout;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final RecyclerView rewardUsersList;

  private ViewRewardBinding(@NonNull View rootView, @NonNull TextView askQuestion,
      @NonNull ConstraintLayout rewardBtnLayout, @NonNull TextView rewardNumbers,
      @NonNull LinearLayout rewardNumbersLayout, @NonNull TextView rewardText,
      @NonNull RecyclerView rewardUsersList) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.rewardBtnLayout = rewardBtnLayout;
    this.rewardNumbers = rewardNumbers;
    this.rewardNumbersLayout = rewardNumbersLayout;
    this.rewardText = rewardText;
    this.rewardUsersList = rewardUsersList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent instead of returning a separate root, so the children must be looked up
    // from parent.
    inflater.inflate(R.layout.view_reward, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides which id is reported: with askQuestion found but reward_btn_layout absent,
      // the block exits holding R.id.reward_btn_layout and the remaining four lookups are skipped.
      id = R.id.askQuestion;
      TextView askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.reward_btn_layout;
      ConstraintLayout rewardBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtnLayout == null) {
        break missingId;
      }

      id = R.id.reward_numbers;
      TextView rewardNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rewardNumbers == null) {
        break missingId;
      }

      id = R.id.reward_numbers_layout;
      LinearLayout rewardNumbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardNumbersLayout == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.reward_users_list;
      // The list is only located here; this class gives it no adapter or layout manager.
      RecyclerView rewardUsersList = ViewBindings.findChildViewById(rootView, id);
      if (rewardUsersList == null) {
        break missingId;
      }

      return new ViewRewardBinding(rootView, askQuestion, rewardBtnLayout, rewardNumbers,
          rewardNumbersLayout, rewardText, rewardUsersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
