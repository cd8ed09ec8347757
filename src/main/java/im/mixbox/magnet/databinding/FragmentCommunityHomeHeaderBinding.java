/*
 * Gives typed access to the thirteen views under the LinearLayout root of the
 * fragment_community_home_header layout: a BannerView, a ChildBannerView, a RecyclerView, a
 * MessageRemindView and a CommunityHomePluginBar among TextViews and layouts. inflate creates the
 * tree and hands the root to bind. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The private constructor is reached
 * only after all thirteen lookups succeed, so every field is non-null and never reassigned.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.community.CommunityHomePluginBar;
import im.mixbox.magnet.ui.community.MessageRemindView;
import im.mixbox.magnet.ui.main.community.home.ChildBannerView;
import im.mixbox.magnet.view.BannerView;

public final class FragmentCommunityHomeHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot; the root has no public field of its own in this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final TextView buyNow;

    @NonNull
    public final ChildBannerView childBanner;

    @NonNull
    public final ConstraintLayout eventGroup;

    /**
     * Found by id event_recycler_view; the binding only locates it and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView eventRecyclerView;

    @NonNull
    public final TextView eventTitle;

    @NonNull
    public final TextView expired;

    /**
     * Bound from id expired_and_message_layout; id naming in this layout mixes snake case
     * (buy_now, child_banner, plugin_bar) with camel case (bannerView, eventTitle,
     * messageRemindView).
     */
    @NonNull
    public final ConstraintLayout expiredAndMessageLayout;

    @NonNull
    public final RelativeLayout expiredLayout;

    @NonNull
    public final TextView expiredPrompt;

    @NonNull
    public final MessageRemindView messageRemindView;

    @NonNull
    public final TextView moreEvent;

    @NonNull
    public final CommunityHomePluginBar pluginBar;

    /**
     * Private; the thirteen views plus the root arrive from bind already checked, so none is null.
     */
    private FragmentCommunityHomeHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull BannerView bannerView, @NonNull TextView buyNow,
            @NonNull ChildBannerView childBanner, @NonNull ConstraintLayout eventGroup,
            @NonNull RecyclerView eventRecyclerView, @NonNull TextView eventTitle,
            @NonNull TextView expired, @NonNull ConstraintLayout expiredAndMessageLayout,
            @NonNull RelativeLayout expiredLayout, @NonNull TextView expiredPrompt,
            @NonNull MessageRemindView messageRemindView, @NonNull TextView moreEvent,
            @NonNull CommunityHomePluginBar pluginBar) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.buyNow = buyNow;
        this.childBanner = childBanner;
        this.eventGroup = eventGroup;
        this.eventRecyclerView = eventRecyclerView;
        this.eventTitle = eventTitle;
        this.expired = expired;
        this.expiredAndMessageLayout = expiredAndMessageLayout;
        this.expiredLayout = expiredLayout;
        this.expiredPrompt = expiredPrompt;
        this.messageRemindView = messageRemindView;
        this.moreEvent = moreEvent;
        this.pluginBar = pluginBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is built without a parent and returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters only; attaching is done by addView
        // below, so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_community_home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityHomeHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order below fixes which id is reported when several are missing. For example, with
        // both expired and plugin_bar absent, the first six lookups succeed, id becomes
        // R.id.expired, the block breaks and plugin_bar is never searched.
        missingId: {
            id = R.id.bannerView;
            // The search covers views below rootView; a view hidden with GONE is still found, so
            // only a removed or renamed id ends in the exception.
            BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.buy_now;
            TextView buyNow = ViewBindings.findChildViewById(rootView, id);
            if (buyNow == null) {
                break missingId;
            }

            id = R.id.child_banner;
            // If the view with id child_banner is of a class other than ChildBannerView, the
            // generic lookup's assignment throws ClassCastException, not the missing-id error.
            ChildBannerView childBanner = ViewBindings.findChildViewById(rootView, id);
            if (childBanner == null) {
                break missingId;
            }

            id = R.id.event_group;
            ConstraintLayout eventGroup = ViewBindings.findChildViewById(rootView, id);
            if (eventGroup == null) {
                break missingId;
            }

            id = R.id.event_recycler_view;
            RecyclerView eventRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (eventRecyclerView == null) {
                break missingId;
            }

            id = R.id.eventTitle;
            TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
            if (eventTitle == null) {
                break missingId;
            }

            id = R.id.expired;
            TextView expired = ViewBindings.findChildViewById(rootView, id);
            if (expired == null) {
                break missingId;
            }

            id = R.id.expired_and_message_layout;
            ConstraintLayout expiredAndMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (expiredAndMessageLayout == null) {
                break missingId;
            }

            id = R.id.expired_layout;
            RelativeLayout expiredLayout = ViewBindings.findChildViewById(rootView, id);
            if (expiredLayout == null) {
                break missingId;
            }

            id = R.id.expired_prompt;
            TextView expiredPrompt = ViewBindings.findChildViewById(rootView, id);
            if (expiredPrompt == null) {
                break missingId;
            }

            id = R.id.messageRemindView;
            MessageRemindView messageRemindView = ViewBindings.findChildViewById(rootView, id);
            if (messageRemindView == null) {
                break missingId;
            }

            id = R.id.more_event;
            TextView moreEvent = ViewBindings.findChildViewById(rootView, id);
            if (moreEvent == null) {
                break missingId;
            }

            id = R.id.plugin_bar;
            CommunityHomePluginBar pluginBar = ViewBindings.findChildViewById(rootView, id);
            if (pluginBar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException even
            // though every view was found.
            return new FragmentCommunityHomeHeaderBinding((LinearLayout) rootView, bannerView,
                    buyNow, childBanner, eventGroup, eventRecyclerView, eventTitle, expired,
                    expiredAndMessageLayout, expiredLayout, expiredPrompt, messageRemindView,
                    moreEvent, pluginBar);
        }
        // id still holds the failed lookup; getResourceName gives package:id/entry, so the message
        // ends in id/plugin_bar when only the plugin bar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
