/*
 * Builds a popup menu of icon-and-title rows. The Builder collects Menu entries and size settings,
 * and build() inflates the popup layout, fills its RecyclerView through MenuAdapter and wires row
 * clicks to the builder's listener. A row click reports its position and title, then dismisses the
 * popup.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.view.decorator.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MenuPopupWindow {

    /**
     * One row: an icon resource and a title that is both shown and passed to the click listener.
     */
    public static class Menu {
        @DrawableRes
        private int iconRes;
        private String menuContent;

        public Menu(@DrawableRes int iconRes, String menuContent) {
            this.iconRes = iconRes;
            this.menuContent = menuContent;
        }
    }

    public static class Builder {
        private List<Menu> menuList = new ArrayList<>();
        private Context context;
        private int mWidth;
        private int mHeight;
        private OnMenuClickListener onMenuClickListener;

        public Builder(Context context) {
            this.context = context;
            // Both sizes default to WRAP_CONTENT, so the popup fits its rows unless setWidth or
            // setHeight is called.
            mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
            mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        }

        /**
         * Rows appear in the order they were added; entries with the same title stay as separate
         * rows.
         */
        public Builder addMenu(@DrawableRes int iconRes, String menuTitle) {
            Menu menu = new Menu(iconRes, menuTitle);
            menuList.add(menu);
            return this;
        }

        /**
         * Width and height are read when build runs, so changing them later does not affect a
         * popup already built; each call creates a new popup from the same menu list.
         */
        public PopupWindow build() {
            PopupWindow popupWindow = new PopupWindow(context);
            popupWindow.setWidth(mWidth);
            popupWindow.setHeight(mHeight);
            // No parent is given, so layout params on the XML root are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.popup_window_menu, null);
            popupWindow.setContentView(view);
            // Focusable, so the popup receives key events, including back, while it is shown.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_transparent));
            RecyclerView recyclerView = view.findViewById(R.id.menu_recycler_view);
            MenuAdapter menuAdapter = new MenuAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(menuAdapter);
            recyclerView.addItemDecoration(new DividerItemDecoration(1, ContextCompat.getDrawable(context, R.drawable.divider_community_choose)));
            menuAdapter.setData(menuList);
            menuAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // onMenuClickListener is a Builder field read at click time, so it can be set
                    // after build; the popup is dismissed either way.
                    if (onMenuClickListener != null)
                        onMenuClickListener.onMenuClick(position, menuAdapter.getItem(position).menuContent);
                    popupWindow.dismiss();
                }
            });
            return popupWindow;
        }


        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        public Builder setOnMenuClickListener(OnMenuClickListener listener) {
            onMenuClickListener = listener;
            return this;
        }

        public interface OnMenuClickListener {
            void onMenuClick(int position, String content);
        }
    }

    /**
     * Binds Menu items to rows; the item list and onItemClickListener come from BaseAdapter.
     */
    public static class MenuAdapter extends BaseAdapter<Menu, MenuAdapter.MenuViewHolder> {

        public MenuAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(MenuViewHolder holder, int position) {
            holder.menuIcon.setImageResource(getItem(position).iconRes);
            holder.menuTitle.setText(getItem(position).menuContent);
            // A new listener is attached on each bind, and getAdapterPosition is read at click
            // time, so the index reported is the row's current place, not the one it was bound at.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself.
            return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false));
        }

        public static class MenuViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.menu_icon)
            ImageView menuIcon;
            @BindView(R.id.menu_title)
            TextView menuTitle;

            public MenuViewHolder(View itemView) {
                super(itemView);
                // The fields are filled here, so they are ready before onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
