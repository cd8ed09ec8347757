/*
 * Gives typed access to the twelve views and the RelativeLayout root of the
 * fragment_community_home layout, which combines an AppBarLayout, a ViewPager, a
 * VPCompatSwipeRefreshLayout and a LoadView with toolbar images and text. inflate creates the tree
 * and passes the root to bind. bind resolves each view by id in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first id it could not find. Fields are
 * final and assigned once in the private constructor, so holders of a binding can use them without
 * null checks.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.main.community.home.VPCompatSwipeRefreshLayout;
import im.mixbox.magnet.view.LoadView;

public final class FragmentCommunityHomeBinding implements ViewBinding {
    /**
     * The value of getRoot, the same view that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Space anchor;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ConstraintLayout bar;

    @NonNull
    public final LoadView load;

    @NonNull
    public final ImageView message;

    @NonNull
    public final ImageView messagePoint;

    @NonNull
    public final LinearLayout newcomerPrompt;

    /**
     * Bound from the layout id refresh_layout, not refreshLayout; ids in this layout mix snake
     * case with camel case such as appBarLayout and newcomerPrompt.
     */
    @NonNull
    public final VPCompatSwipeRefreshLayout refreshLayout;

    @NonNull
    public final ImageView search;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Only bind calls this, with thirteen views all checked non-null.
     */
    private FragmentCommunityHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull Space anchor, @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar,
            @NonNull ConstraintLayout bar, @NonNull LoadView load, @NonNull ImageView message,
            @NonNull ImageView messagePoint, @NonNull LinearLayout newcomerPrompt,
            @NonNull VPCompatSwipeRefreshLayout refreshLayout, @NonNull ImageView search,
            @NonNull TextView toolbarTitle, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.appBarLayout = appBarLayout;
        this.avatar = avatar;
        this.bar = bar;
        this.load = load;
        this.message = message;
        this.messagePoint = messagePoint;
        this.newcomerPrompt = newcomerPrompt;
        this.refreshLayout = refreshLayout;
        this.search = search;
        this.toolbarTitle = toolbarTitle;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent-derived layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added with addView,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_community_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A view that is present but set to GONE or INVISIBLE is still found, so only removing a
        // view or changing its id leads to the throw below.
        missingId: {
            id = R.id.anchor;
            Space anchor = ViewBindings.findChildViewById(rootView, id);
            if (anchor == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            // findChildViewById is generic, so if the view with this id is not an AppBarLayout,
            // this assignment throws ClassCastException rather than taking the missing-id path;
            // the same holds for each typed lookup.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bar;
            ConstraintLayout bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.load;
            LoadView load = ViewBindings.findChildViewById(rootView, id);
            if (load == null) {
                break missingId;
            }

            id = R.id.message;
            ImageView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messagePoint;
            ImageView messagePoint = ViewBindings.findChildViewById(rootView, id);
            if (messagePoint == null) {
                break missingId;
            }

            id = R.id.newcomerPrompt;
            LinearLayout newcomerPrompt = ViewBindings.findChildViewById(rootView, id);
            if (newcomerPrompt == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            VPCompatSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // Last check: if only the ViewPager is absent, all eleven earlier lookups succeed, id
            // becomes R.id.viewpager and the message ends in id/viewpager.
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every lookup has passed.
            return new FragmentCommunityHomeBinding((RelativeLayout) rootView, anchor, appBarLayout,
                    avatar, bar, load, message, messagePoint, newcomerPrompt, refreshLayout, search,
                    toolbarTitle, viewpager);
        }
        // getResourceName turns the id that failed into the form package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
