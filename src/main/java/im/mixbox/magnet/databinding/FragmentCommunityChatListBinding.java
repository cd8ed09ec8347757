/*
 * Gives typed access to the eleven views and the RelativeLayout root of the
 * fragment_community_chat_list layout. inflate builds the view tree and hands its root to bind.
 * bind looks up each view by id in a fixed order, stops at the first one that is absent and throws
 * a NullPointerException naming it. Only a complete lookup reaches the private constructor, so
 * every public field is set and non-null for the life of the binding, which holds views but no
 * other state.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class FragmentCommunityChatListBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Space anchor;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ConstraintLayout bar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView expireText;

    @NonNull
    public final ImageView message;

    @NonNull
    public final ImageView messagePoint;

    @NonNull
    public final TextView renewalsBtn;

    @NonNull
    public final ConstraintLayout renewalsLayout;

    @NonNull
    public final ImageView search;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private, so the only way to get an instance is through bind or inflate after every lookup
     * has succeeded.
     */
    private FragmentCommunityChatListBinding(@NonNull RelativeLayout rootView,
            @NonNull Space anchor, @NonNull ImageView avatar, @NonNull ConstraintLayout bar,
            @NonNull FrameLayout container, @NonNull TextView expireText,
            @NonNull ImageView message, @NonNull ImageView messagePoint,
            @NonNull TextView renewalsBtn, @NonNull ConstraintLayout renewalsLayout,
            @NonNull ImageView search, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.avatar = avatar;
        this.bar = bar;
        this.container = container;
        this.expireText = expireText;
        this.message = message;
        this.messagePoint = messagePoint;
        this.renewalsBtn = renewalsBtn;
        this.renewalsLayout = renewalsLayout;
        this.search = search;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityChatListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
        // the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityChatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and attachToParent is honoured below by addView, so
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_community_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityChatListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order listed, and id always holds the id of the most recent lookup,
        // so a break reports exactly the first missing view. For example, if avatar and search
        // were both missing, anchor is found, id becomes R.id.avatar, the block exits, and search
        // is never looked up.
        missingId: {
            id = R.id.anchor;
            Space anchor = ViewBindings.findChildViewById(rootView, id);
            if (anchor == null) {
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

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Ids and field names differ in style here: the layout uses expire_text, renewals_btn
            // and renewals_layout, while messagePoint and toolbarTitle keep camel case.
            id = R.id.expire_text;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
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

            id = R.id.renewals_btn;
            TextView renewalsBtn = ViewBindings.findChildViewById(rootView, id);
            if (renewalsBtn == null) {
                break missingId;
            }

            id = R.id.renewals_layout;
            ConstraintLayout renewalsLayout = ViewBindings.findChildViewById(rootView, id);
            if (renewalsLayout == null) {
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

            // Reached only when all eleven lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new FragmentCommunityChatListBinding((RelativeLayout) rootView, anchor, avatar,
                    bar, container, expireText, message, messagePoint, renewalsBtn, renewalsLayout,
                    search, toolbarTitle);
        }
        // Runs only after a break; the resource name has the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
