/*
 * Makes a text view that, on each text change, runs its registered span rules over the new text
 * and sets the styled result back. By default one link rule is registered; it opens the tapped
 * text through LinkHelper. Spans added with registerSpan take effect from the next text change.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.view.textview.ClickableSpanTextView;
import im.mixbox.magnet.view.textview.LinkSpan;
import im.mixbox.magnet.view.textview.Span;

import java.util.ArrayList;
import java.util.List;

import com.binaryfork.spanny.Spanny;

public class LinkTextView extends ClickableSpanTextView {
    private int linkTextColor;
    /**
     * Guards onTextChanged against re-entry: setText inside it fires onTextChanged again, and the
     * false flag makes that inner call do nothing.
     */
    private boolean registerTextChanged = true;
    private List<Span> registerSpanList = new ArrayList<>();

    public LinkTextView(Context context) {
        super(context);
        init();
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(attrs);
        init();
    }

    private void init() {
        // A link color of 0, as left by the one-argument constructor or read as 0 from the
        // attribute, falls back to the clickable text color.
        int textColor = linkTextColor;
        if (textColor == 0) {
            textColor = ContextCompat.getColor(getContext(), R.color.text_color_clickable_light);
        }

        // Tapped link text is trimmed before it is opened.
        registerSpan(new LinkSpan((view, text) -> LinkHelper.startLink(getContext(), text.trim()), textColor));
    }

    private void parseAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LinkTextView);
        try {
            // Reads index 0 of the LinkTextView styleable, defaulting to the clickable color;
            // recycle runs even if reading throws.
            linkTextColor = a.getColor(0, ContextCompat.getColor(getContext(), R.color.text_color_clickable_light));
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (registerTextChanged) {
            registerTextChanged = false;
            Spanny builder = new Spanny(text);
            for (Span span : registerSpanList) {
                // Rules run in registration order on the same builder, so a later rule sees the
                // spans an earlier one added.
                span.parseSpan(builder);
            }
            setText(builder);
            registerTextChanged = true;
        }
    }

    public void registerSpan(Span span) {
        registerSpanList.add(span);
    }

    public void removeSpan(Span span) {
        registerSpanList.remove(span);
    }

}
