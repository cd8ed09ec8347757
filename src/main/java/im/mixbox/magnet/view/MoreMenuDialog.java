/*
 * Builds a bottom sheet entirely in code. The Builder collects share and action entries in call
 * order and hands copies of both lists to the private constructor. The constructor lays out a
 * white vertical column: up to two sideways-scrolling rows, a one-pixel divider only when both
 * rows exist, and a cancel text. Each cell's click dismisses the sheet before it calls the entry's
 * listener. The landscape flag is stored at construction but read only in onCreate, after the
 * superclass has set up the window.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.share.BaseMenu;
import im.mixbox.magnet.util.PixelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" sheet at the bottom of a screen: a row of share targets above a row of actions,
 * each row scrolling sideways, and a cancel button. Tapping an entry closes the sheet and runs
 * its listener. Entries are shown in the order they were added; an empty row is left out.
 * Builder.setStateExpanded opens the sheet fully; the landscape style keeps it to the middle
 * part of a wide screen.
 */
public class MoreMenuDialog extends BottomSheetDialog {

    /**
     * Kept as a field because onCreate needs it, and onCreate runs when the dialog is first
     * created or shown, after the constructor has returned.
     */
    private final boolean landscapeStyle;

    private MoreMenuDialog(@NonNull Context context, List<BaseMenu> shareItems, List<BaseMenu> actionItems,
                           boolean stateExpanded, boolean landscapeStyle) {
        super(context);
        this.landscapeStyle = landscapeStyle;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 12dp converted to pixels serves as the column's top padding and also as the cancel
        // text's top and bottom padding.
        int padding = PixelUtils.dp2px(12);
        root.setPadding(0, padding, 0, 0);
        if (!shareItems.isEmpty()) {
            root.addView(createRow(context, shareItems));
        }
        if (!actionItems.isEmpty()) {
            // The divider is drawn only between two rows. With a single row nothing is drawn above
            // it, and with both lists empty the sheet holds only the cancel text.
            if (!shareItems.isEmpty()) {
                View divider = new View(context);
                divider.setBackgroundColor(0xFFEEEEEE);
                // The height of 1 is in raw pixels, not dp, so the line stays one pixel thick at
                // every screen density.
                root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            root.addView(createRow(context, actionItems));
        }
        TextView cancel = new TextView(context);
        cancel.setText(R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setPadding(0, padding, 0, padding);
        // Cancel only dismisses the sheet; no entry's listener is called.
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // setSkipCollapsed lets a swipe down from the expanded sheet go straight to hidden instead
        // of stopping at the collapsed height. Setting STATE_EXPANDED before the sheet is shown
        // makes it open at full height.
        if (stateExpanded) {
            getBehavior().setSkipCollapsed(true);
            getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        setCanceledOnTouchOutside(true);
    }

    /** The landscape width is set after BottomSheetDialog's own setup, which sets the window to full width. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (landscapeStyle && window != null) {
            // The multiplication happens before the integer division, so the result truncates
            // once. For example, a 1920-pixel-wide screen gives 1920 * 3 = 5760, and 5760 / 5 =
            // 1152 pixels.
            int width = getContext().getResources().getDisplayMetrics().widthPixels * 3 / 5;
            // The height stays MATCH_PARENT, and the gravity centres the narrower window, leaving
            // about a fifth of the screen width on each side.
            window.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * Puts the cells in a horizontal LinearLayout inside a HorizontalScrollView. A row wider than
     * the screen therefore scrolls instead of squeezing its cells, and the scroll bar is hidden.
     * Cells keep the list's order, including duplicates.
     */
    private View createRow(Context context, List<BaseMenu> items) {
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = PixelUtils.dp2px(8);
        row.setPadding(padding, padding, padding, padding);
        for (BaseMenu item : items) {
            row.addView(createItem(context, item));
        }
        scrollView.addView(row);
        return scrollView;
    }

    /**
     * Builds one cell 76dp wide: a 50dp icon in a FrameLayout, an optional badge pinned to the
     * icon's top-end corner, and the name below in 12sp text coloured from the entry's colour
     * resource.
     */
    private View createItem(Context context, BaseMenu item) {
        int iconSize = PixelUtils.dp2px(50);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new LinearLayout.LayoutParams(PixelUtils.dp2px(76), ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout iconFrame = new FrameLayout(context);
        ImageView icon = new ImageView(context);
        icon.setImageResource(item.menuIconRes);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize));
        // getRightTopIconRes is read only when the entry asks for a badge, so entries without a
        // badge never need a badge resource.
        if (item.isShowRightTopIcon()) {
            ImageView badge = new ImageView(context);
            badge.setImageResource(item.getRightTopIconRes());
            iconFrame.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        cell.addView(iconFrame);

        TextView name = new TextView(context);
        name.setText(item.name);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setGravity(Gravity.CENTER);
        // textColorRes must name a colour resource. ContextCompat.getColor throws
        // Resources.NotFoundException for an id it cannot resolve.
        name.setTextColor(ContextCompat.getColor(context, item.textColorRes));
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = PixelUtils.dp2px(6);
        cell.addView(name, nameParams);

        // Because dismiss comes first, the sheet closes even when the entry has no listener. The
        // listener receives the whole cell view, not the icon or the text.
        cell.setOnClickListener(v -> {
            dismiss();
            if (item.clickListener != null) {
                item.clickListener.onClick(v);
            }
        });
        return cell;
    }

    /**
     * Keeps entries in two lists in call order, with duplicates kept. build copies the lists, so
     * later adds on this Builder do not change a dialog that was already built.
     */
    public static class Builder {
        private final Context context;
        private final List<BaseMenu> shareItems = new ArrayList<>();
        private final List<BaseMenu> actionItems = new ArrayList<>();
        private boolean stateExpanded;
        private boolean landscapeStyle;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder addShareItem(BaseMenu menu) {
            shareItems.add(menu);
            return this;
        }

        /**
         * Convenience overload: wraps the icon, name and listener in a new BaseMenu and appends it
         * to the share row. addActionItem below does the same for the action row.
         */
        public Builder addShareItem(@DrawableRes int iconRes, @StringRes int nameRes, View.OnClickListener listener) {
            return addShareItem(new BaseMenu(iconRes, nameRes, listener));
        }

        public Builder addActionItem(BaseMenu menu) {
            actionItems.add(menu);
            return this;
        }

        public Builder addActionItem(@DrawableRes int iconRes, @StringRes int nameRes, View.OnClickListener listener) {
            return addActionItem(new BaseMenu(iconRes, nameRes, listener));
        }

        /**
         * The flag cannot be cleared once set, so every dialog this Builder builds afterwards
         * opens expanded.
         */
        public Builder setStateExpanded() {
            stateExpanded = true;
            return this;
        }

        public Builder setLandscapeStyle(boolean landscapeStyle) {
            this.landscapeStyle = landscapeStyle;
            return this;
        }

        /**
         * Each call makes a new dialog from copies of the current lists, so one Builder can
         * produce several independent dialogs.
         */
        public MoreMenuDialog build() {
            return new MoreMenuDialog(context, new ArrayList<>(shareItems), new ArrayList<>(actionItems),
                    stateExpanded, landscapeStyle);
        }

        /**
         * Builds and shows the dialog in one step, and returns it so the caller can dismiss it
         * later.
         */
        public MoreMenuDialog show() {
            MoreMenuDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
