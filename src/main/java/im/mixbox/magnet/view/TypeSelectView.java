/*
 * Shows one type row with a title, a description, a selection mark and a bottom line, all inflated
 * from one layout. When the view is created from XML, the TypeSelectView attributes set the
 * initial title, description and the visibility of the line and description. Afterwards, the
 * public setters and show methods change each part independently.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import im.mixbox.magnet.R;

public class TypeSelectView extends RelativeLayout {

    private TextView typeView;
    private TextView typeDesc;
    private View selectedMark;
    private View bottomLine;

    /**
     * Instances created in code skip attribute parsing, so texts and visibilities stay as the
     * inflated layout defines them.
     */
    public TypeSelectView(Context context) {
        super(context);
        init(context);
    }

    public TypeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // Must come after init, because parseAttrs writes to the views that init looks up.
        parseAttrs(attrs);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_lecture_type, this);
        typeView = (TextView) findViewById(R.id.type_view);
        typeDesc = (TextView) findViewById(R.id.type_desc);
        selectedMark = findViewById(R.id.select_mark);
        bottomLine = findViewById(R.id.bottom_line);
    }

    private void parseAttrs(AttributeSet attrs) {
        // Values are read by fixed index into the styleable array, and both booleans default to
        // true, so the line and description show unless an attribute turns them off.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TypeSelectView);
        try {
            //Init Bottom Line visibility
            showBottomLine(a.getBoolean(0, true));

            //Init Type text
            setTypeView(a.getString(3));

            //Init Type Description
            setTypeDesc(a.getString(2));

            //Init Description show or hide
            showDesc(a.getBoolean(1, true));
        } finally {
            // Recycling in finally releases the TypedArray even if a setter throws.
            a.recycle();
        }
    }

    public void setTypeDesc(String desc) {
        // Null and empty input both produce empty text.
        if (TextUtils.isEmpty(desc)) {
            typeDesc.setText("");
        } else {
            typeDesc.setText(desc);
        }
    }

    public void setTypeView(String type) {
        if (TextUtils.isEmpty(type)) {
            typeView.setText("");
        } else {
            typeView.setText(type);
        }
    }

    public void showBottomLine(boolean isShow) {
        if (isShow) {
            bottomLine.setVisibility(VISIBLE);
        } else {
            bottomLine.setVisibility(GONE);
        }
    }

    public void showDesc(boolean isShow) {
        if (isShow) {
            typeDesc.setVisibility(VISIBLE);
        } else {
            typeDesc.setVisibility(GONE);
        }
    }

    public void showSelectedMark(boolean isShow) {
        if (isShow) {
            selectedMark.setVisibility(VISIBLE);
        } else {
            selectedMark.setVisibility(GONE);
        }
    }
}
