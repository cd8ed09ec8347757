/*
 * Stand-in for com.melink.bqmmsdk.widget.BQMMMessageText (BQMM sticker SDK, not served): a plain
 * TextView that shows the message text; there are no sticker images to draw.
 */
package com.melink.bqmmsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.json.JSONArray;

public class BQMMMessageText extends TextView {
    public BQMMMessageText(Context context) {
        super(context);
    }

    public BQMMMessageText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BQMMMessageText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStickerSize(int size) {
    }

    public void showMessage(String text, String type, JSONArray data) {
        setText(text);
    }
}
