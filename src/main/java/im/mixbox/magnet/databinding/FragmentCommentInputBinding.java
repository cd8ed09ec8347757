/*
 * Gives typed access to the views of the fragment_comment_input layout. Both inflate overloads
 * inflate that layout without the inflater attaching it and pass the root to bind. bind finds the
 * comment input view by id and throws if it is absent. The private constructor is reached only
 * once that lookup succeeds, so the public fields are never null.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.CommentInputView;

public final class FragmentCommentInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommentInputView inputView;

    /**
     * Holds the same ConstraintLayout as rootView, since bind passes the one root view for both.
     */
    @NonNull
    public final ConstraintLayout rootview;

    private FragmentCommentInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommentInputView inputView, @NonNull ConstraintLayout rootview) {
        this.rootView = rootView;
        this.inputView = inputView;
        this.rootview = rootview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommentInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters here, and attaching is done below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_comment_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommentInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is assigned before the lookup so that, after a break, it names the view that was
            // not found.
            id = R.id.input_view;
            CommentInputView inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            ConstraintLayout rootview = (ConstraintLayout) rootView;

            return new FragmentCommentInputBinding((ConstraintLayout) rootView, inputView,
                    rootview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
