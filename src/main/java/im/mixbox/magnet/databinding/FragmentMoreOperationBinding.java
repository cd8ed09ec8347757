/*
 * Exposes the views of the fragment_more_operation layout: a ConstraintLayout root with a close
 * ImageView, a moreOperation TextView and four OperationView entries for change community, scan,
 * search and share community. inflate inflates the layout and optionally attaches the root before
 * handing it to bind, and bind may also be called on a root inflated elsewhere. bind resolves six
 * children by id in field order and throws NullPointerException carrying the resource name of the
 * first one not found, so a returned binding holds every listed view.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.community.OperationView;

public final class FragmentMoreOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OperationView changeCommunity;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView moreOperation;

  @NonNull
  public final OperationView scan;

  @NonNull
  public final OperationView search;

  @NonNull
  public final OperationView shareCommunity;

  private FragmentMoreOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull OperationView changeCommunity, @NonNull ImageView close,
      @NonNull TextView moreOperation, @NonNull OperationView scan, @NonNull OperationView search,
      @NonNull OperationView shareCommunity) {
    this.rootView = rootView;
    this.changeCommunity = changeCommunity;
    this.close = close;
    this.moreOperation = moreOperation;
    this.scan = scan;
    this.search = search;
    this.shareCommunity = shareCommunity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreOperationBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so the exception path reached by break reports the
    // exact view that failed; lookups after the failing one are skipped.
    missingId: {
      id = R.id.changeCommunity;
      OperationView changeCommunity = ViewBindings.findChildViewById(rootView, id);
      if (changeCommunity == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.moreOperation;
      TextView moreOperation = ViewBindings.findChildViewById(rootView, id);
      if (moreOperation == null) {
        break missingId;
      }

      id = R.id.scan;
      OperationView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.search;
      OperationView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The layout id share_community is written in snake case, unlike the camel-case ids above,
      // and maps to the camel-case field shareCommunity.
      id = R.id.share_community;
      OperationView shareCommunity = ViewBindings.findChildViewById(rootView, id);
      if (shareCommunity == null) {
        break missingId;
      }

      return new FragmentMoreOperationBinding((ConstraintLayout) rootView, changeCommunity, close,
          moreOperation, scan, search, shareCommunity);
    }
    // For example, if scan is absent the message reads "Missing required view with ID: " followed
    // by the package-qualified name ending in id/scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
