/*
 * Tab label made of a text view and a dot indicator. initView inflates the tab layout and binds
 * both children, so the setters depend on it having run in the constructor.
 */
package im.mixbox.magnet.view.lecture;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;

public class LectureTabView extends FrameLayout {

  /**
   * This id comes from the binding library's resource class, not the app's, so the inflated layout
   * must use that id for its text view.
   */
  @BindView(butterknife.R.id.text)
  TextView mText;
  @BindView(R.id.tab_point)
  ImageView mTabPoint;

  public LectureTabView(Context context) {
    super(context);
    initView();
  }

  public void displayPoint(boolean isDisplayed) {
    // GONE rather than INVISIBLE, so a hidden dot takes no room in the tab.
    mTabPoint.setVisibility(isDisplayed ? VISIBLE : GONE);
  }

  public void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_lecture_tab, this);
    ButterKnife.bind(this, this);
  }

  public void setText(String s) {
    mText.setText(s);
  }

  public void setTextColor(@ColorRes int selectorColor) {
    // Takes a color resource id. getColor resolves a color-state-list resource to its default
    // color only.
    mText.setTextColor(ContextCompat.getColor(getContext(), selectorColor));
  }
}
