/*
 * Shows a row with a left label and a center text whose content can be read back trimmed. Both
 * constructors inflate the row and find its two text views. Only the XML constructor then applies
 * the styled attributes, which cover the two colors, the label text and the center hint.
 * parseAttrs needs those views to exist, so it must run after init.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;


public class ContentShowItemView extends LinearLayout {

    private TextView centerText;
    private TextView leftText;

    public ContentShowItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_content_show_item, this);
        centerText = (TextView) findViewById(R.id.content_item_center);
        leftText = (TextView) findViewById(R.id.content_item_left_text);
    }

    private void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }

    /**
     * Leading and trailing whitespace is dropped, so content made only of spaces comes back as an
     * empty string.
     */
    public String getContent() {
        String realContent = centerText.getText().toString().trim();
        return realContent;
    }

    /**
     * Unset colors fall back to warm_grey1 for the label and black for the center text. Unset
     * strings come back null and are passed to the setters as null.
     */
    public void parseAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ContentShowItemView);
        try{
            setLeftTextColor(ta.getColor(R.styleable.ContentShowItemView_left_text_color, ContextCompat.getColor(getContext(),R.color.warm_grey1)));
            setCenterTextColor(ta.getColor(R.styleable.ContentShowItemView_center_text_color,ContextCompat.getColor(getContext(),R.color.black)));
            setLeftText(ta.getString(R.styleable.ContentShowItemView_left_text));
            setCenterHintText(ta.getString(R.styleable.ContentShowItemView_center_hint_text));
        } finally {
            // Done in finally so the TypedArray is recycled even if a setter throws.
            ta.recycle();
        }
    }

    public ContentShowItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        // Follows init because the setters it calls use the text views that init looks up.
        parseAttrs(attrs);
    }

    public void setCenterHintText(String hintText) {
        centerText.setHint(hintText);
    }

    public void setCenterTextColor(int color) {
        centerText.setTextColor(color);
    }

    public void setContent(String content) {
        centerText.setText(content);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }
}
