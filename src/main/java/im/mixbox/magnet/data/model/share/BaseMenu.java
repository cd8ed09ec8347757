/*
 * Menu item model holding an icon resource, label text, a text color resource and a click
 * listener, plus an optional top-right badge icon. Constructors that take a string resource id
 * resolve it to text once, at construction. Only the four-argument form overrides the default grey
 * text color. The badge shows only when a non-zero icon is set and showRightIcon(true) is called,
 * in either order.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;

public class BaseMenu {

    protected int rightTopIconRes; // 右上角图标
    protected boolean showRightTopIcon; // 是否展示右上角图标

    public int menuIconRes;
    public int textColorRes = R.color.text_color_cool_grey_two;
    public String name;
    public View.OnClickListener clickListener;

    public BaseMenu(@DrawableRes int menuIconRes, String name, View.OnClickListener clickListener) {
        this.menuIconRes = menuIconRes;
        this.name = name;
        this.clickListener = clickListener;
    }

    public int getRightTopIconRes() {
        return rightTopIconRes;
    }

    /**
     * Requires both the flag and an icon. With the flag on but the icon still 0, the badge stays
     * hidden.
     */
    public boolean isShowRightTopIcon() {

        return showRightTopIcon && rightTopIconRes != 0;
    }

    /**
     * Zero is ignored, so passing 0 keeps the previous icon rather than clearing it.
     */
    public void setRightIconRes(@DrawableRes int rightIconRes) {
        if (rightIconRes != 0) {
            this.rightTopIconRes = rightIconRes;
        }
    }
    public void showRightIcon(boolean show) {
        this.showRightTopIcon = show;
    }

    public BaseMenu(@DrawableRes int menuIconRes, @StringRes int nameRes, View.OnClickListener clickListener) {
        this.menuIconRes = menuIconRes;
        this.name = ResourceHelper.getString(nameRes);
        this.clickListener = clickListener;
    }

    public BaseMenu(@DrawableRes int menuIconRes, @StringRes int nameRes, int textColorRes, View.OnClickListener clickListener) {
        this.menuIconRes = menuIconRes;
        this.name = ResourceHelper.getString(nameRes);
        this.textColorRes = textColorRes;
        this.clickListener = clickListener;
    }

}
