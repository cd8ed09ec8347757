/*
 * Gives typed access to the fragment_community_convention_dialog layout: a RelativeLayout root, a
 * confirm TextView and a MagnetWebView. bind checks for confirm first, then casts the root, then
 * checks for webView, throwing with the first missing id. A returned binding therefore always has
 * all three set.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.webview.MagnetWebView;

public final class FragmentCommunityConventionDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView confirm;

    /**
     * Same object as rootView, exposed publicly.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MagnetWebView webView;

    private FragmentCommunityConventionDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView confirm, @NonNull RelativeLayout root,
            @NonNull MagnetWebView webView) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityConventionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityConventionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only provides layout parameters; the tree is attached by the
        // addView call below, not by the inflater.
        View root = inflater.inflate(R.layout.fragment_community_convention_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityConventionDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // The root is cast between the two lookups, so a root that is not a RelativeLayout
            // throws ClassCastException only after confirm has been found.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.webView;
            // A MagnetWebView is expected under id webView; a view of another class with that id
            // fails this assignment with ClassCastException.
            MagnetWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentCommunityConventionDialogBinding((RelativeLayout) rootView, confirm,
                    root, webView);
        }
        // id still holds whichever lookup failed, for example R.id.webView when confirm exists but
        // the web view does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
