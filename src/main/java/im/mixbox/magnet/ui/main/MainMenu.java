/*
 * Collects menu entries, each an icon resource, a text resource and a click listener, in the order
 * they are added; getMenuList hands back the same list object, so later additions show up there.
 */
package im.mixbox.magnet.ui.main;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import im.mixbox.magnet.data.model.share.BaseMenu;

import java.util.ArrayList;
import java.util.List;

public class MainMenu {
    private List<BaseMenu> menuList;

    public MainMenu() {
        menuList = new ArrayList<>();
    }

    public void addMenu(@DrawableRes int id, @StringRes int txt, View.OnClickListener clickListener) {
        menuList.add(new BaseMenu(id, txt, clickListener));
    }

    public List<BaseMenu> getMenuList() {
        return menuList;
    }

    public void addMenu(BaseMenu menu) {
        menuList.add(menu);
    }
}
