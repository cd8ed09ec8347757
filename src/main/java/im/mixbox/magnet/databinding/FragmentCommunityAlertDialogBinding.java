/*
 * Gives typed access to the views of the fragment_community_alert_dialog layout, whose root is a
 * LinearLayout holding an AspectRatioImageView with id image. Inflating goes through bind, which
 * returns a binding only when that image is found and otherwise throws a NullPointerException
 * naming the id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

import im.mixbox.magnet.view.AspectRatioImageView;

public final class FragmentCommunityAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AspectRatioImageView image;

    /**
     * Same object as rootView; bind casts the one root view for both.
     */
    @NonNull
    public final LinearLayout root;

    private FragmentCommunityAlertDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AspectRatioImageView image, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.image = image;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied to any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_community_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityAlertDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.image;
            // If a view with id image exists but is not an AspectRatioImageView, this assignment
            // throws ClassCastException instead of reaching the missing-id path.
            AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            LinearLayout root = (LinearLayout) rootView;

            return new FragmentCommunityAlertDialogBinding((LinearLayout) rootView, image, root);
        }
        // getResourceName yields package:type/entry, so a missing image gives "Missing required
        // view with ID: <package>:id/image".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
