/*
 * A form row with a left label, an editable center field, right text, an arrow and a bottom line.
 * The XML constructor inflates the row and then applies styled attributes through the same public
 * setters that callers use later. This view saves and restores the center field's text through
 * SavedState instead of leaving it to the EditText.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.NoEnterInputFilter;
import im.mixbox.magnet.util.Tools;

public class InfoItemView extends RelativeLayout {
  private Context mContext;
  private TextView leftText;
  private TextView rightText;
  private EditText centerText;
  private ImageView arrowImage;
  private View bottomLine;

  private boolean mEditable = true;

  /**
   * Returned untrimmed, unlike getLeftText.
   */
  public String getCenterText() {
    return centerText.getText().toString();
  }

  public String getLeftText() {
    return leftText.getText().toString().trim();
  }

  public InfoItemView(Context context) {
    super(context);
    init(context);
  }

  public void init(Context context) {
    mContext = context;
    LayoutInflater.from(context).inflate(R.layout.view_info_item, this);
    leftText = (TextView) findViewById(R.id.info_item_left_text);
    centerText = (EditText) findViewById(R.id.info_item_center);
    rightText = (TextView) findViewById(R.id.info_item_right_text);
    arrowImage = (ImageView) findViewById(R.id.info_item_right_arrow);
    bottomLine = findViewById(R.id.info_item_bottomline);

    // Every row inflates the same child ids, so letting the EditText save its state by id would
    // make rows on one screen overwrite each other's text on restore. The text is carried in
    // SavedState instead.
    centerText.setSaveEnabled(false);
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // States this class did not write go straight to the superclass.
    if (!(state instanceof SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }

    SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());

    // Restoring through setCenterText also moves the cursor to the end.
    setCenterText(ss.centerTextContent);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    SavedState ss = new SavedState(superState);

    ss.centerTextContent = getCenterText();

    return ss;
  }

  public InfoItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
    parseAttrs(attrs);
  }

  /**
   * The numeric indices are positions in the R.styleable.InfoItemView array, so they must follow
   * its attribute order. Defaults apply when an attribute is absent, and the array is recycled
   * even if a setter throws.
   */
  public void parseAttrs(AttributeSet attrs) {
    TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.InfoItemView);
    try {
      setLeftText(a.getString(9));
      setLeftTextColor(a.getColor(10,
          ContextCompat.getColor(getContext(), R.color.warm_grey1)));
      setCenterTextSingleLine(a.getBoolean(4, true));
      showArrow(a.getBoolean(16, false));
      showLine(a.getBoolean(17, true));
      // setFilters swaps the whole filter array, so a positive max length applied further down
      // replaces the fee filter set here.
      setFeeStyle(a.getBoolean(8, false));
      setCenterEdit(a.getBoolean(0, true));
      setCenterEditRightGravity(a.getBoolean(1, false));

      setCenterText(a.getString(5));
      setCenterTextColor(a.getColor(6,
          ContextCompat.getColor(getContext(), R.color.black)));
      setCenterHintText(a.getString(2));
      setCenterHintTextColor(a.getColor(3,
          ContextCompat.getColor(getContext(), R.color.text_hint_color)));

      setMinLine(a.getInt(11, 1));

      setRightText(a.getString(13));
      setRightTextSize(a.getDimensionPixelSize(15,
          getResources().getDimensionPixelSize(R.dimen.text_size_micro)));
      setRightTextColor(a.getColor(14,
          ContextCompat.getColor(getContext(), R.color.text_black)));

      // Number input is only switched on; an absent or false attribute leaves the layout's input
      // type.
      if (a.getBoolean(12, false)) {
        setNumberStyle();
      }

      // Zero or a negative value, including the -1 default, adds no length limit.
      int maxLength = a.getInt(7, -1);
      if (maxLength > 0) {
        setCenterTextMaxLength(maxLength);
      }
    } finally {
      a.recycle();
    }
  }

  public void showRightText(boolean isShow) {
    rightText.setVisibility(isShow ? VISIBLE : GONE);
  }

  public void setRightTextSize(int size) {
    // The size is in pixels, matching getDimensionPixelSize in parseAttrs.
    rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) size);
  }

  public void setRightTextColor(int color) {
    rightText.setTextColor(color);
  }

  public void setMinLine(int lines) {
    centerText.setMinLines(lines);
  }

  public void setRightTextSingleLine(boolean et) {
    rightText.setSingleLine(et);
  }

  public void setNumberStyle() {
    centerText.setInputType(InputType.TYPE_CLASS_NUMBER);
  }

  public void setFeeStyle(boolean et) {
    if (et) {
      // Accepts digits and a decimal point but no sign, and replaces any filter set earlier.
      // Passing false changes nothing.
      centerText.setFilters(new InputFilter[]{new Tools.ChatroomFeeInputFilter()});
      centerText.setHint("0");
      centerText.setKeyListener(new DigitsKeyListener(false, true));
    }
  }

  public void setCenterEdit(boolean et) {
    // mEditable starts true, so enabling a field that is already editable returns early and keeps
    // the layout's settings.
    if (mEditable == et) {
      return;
    }
    mEditable = et;
    centerText.setEnabled(et);
    centerText.setFocusableInTouchMode(et);
    centerText.setFocusable(et);
    centerText.setClickable(et);
    centerText.setLongClickable(et);
  }

  public void setCenterNoEnter() {
    // Replaces the filter array, dropping any length or fee filter set before.
    centerText.setFilters(new InputFilter[]{new NoEnterInputFilter()});
  }

  public void setCenterEditRightGravity(boolean mode) {
    if (mode) {
      centerText.setGravity(Gravity.RIGHT);
    } else {
      centerText.setGravity(Gravity.LEFT);
    }
  }

  public void setCenterTextMaxLength(int length) {
    // Also replaces the filter array, so fee or no-enter filters set earlier stop applying.
    centerText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
  }

  public void setCenterTextColor(int color) {
    centerText.setTextColor(color);
  }

  public void setCenterHintTextColor(int color) {
    centerText.setHintTextColor(color);
  }

  public void setCenterTextSingleLine(boolean et) {
    centerText.setSingleLine(et);
  }

  public void setLeftText(String str) {
    // TextUtils.isEmpty treats null as empty too.
    if (!TextUtils.isEmpty(str)) {
      leftText.setText(str);
      leftText.setVisibility(View.VISIBLE);
    } else {
      leftText.setVisibility(INVISIBLE);    // 占位
    }
  }

  public void setLeftText(@StringRes int stringRes) {
    setLeftText(getContext().getString(stringRes));
  }

  public void setLeftTextColor(int color) {
    leftText.setTextColor(color);
  }

  public void setRightText(String str) {
    rightText.setText(str);
  }

  public void setRightText(@StringRes int stringRes) {
    setRightText(getContext().getString(stringRes));
  }

  public void setCenterText(String text) {
    if (!TextUtils.isEmpty(text)) {
      centerText.setText(text);
      centerText.setSelection(centerText.getText().length()); // 设置光标到末尾
    } else {
      // Null or empty text clears the field instead of keeping the old text.
      centerText.setText("");
    }
  }

  public void setCenterHintText(String text) {
    centerText.setHint(text);
  }

  public void showLine(boolean show) {
    bottomLine.setVisibility(show ? VISIBLE : GONE);
  }

  public void showArrow(boolean show) {
    arrowImage.setVisibility(show ? VISIBLE : GONE);
  }

  /**
   * Carries the center field's text across recreation, alongside the superclass state.
   */
  static class SavedState extends BaseSavedState {
    String centerTextContent;

    public SavedState(Parcelable superState) {
      super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      // The parent state is written before the string and is read back in the same order in the
      // Parcel constructor.
      super.writeToParcel(out, flags);

      out.writeString(centerTextContent);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild the state from a Parcel.
     */
    public static final Creator<SavedState> CREATOR =
        new Creator<SavedState>() {
          @Override
          public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
          }

          @Override
          public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };

    public SavedState(Parcel in) {
      super(in);
      centerTextContent = in.readString();
    }
  }
}
