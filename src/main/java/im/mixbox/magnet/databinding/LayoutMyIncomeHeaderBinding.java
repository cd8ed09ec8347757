/*
 * Binds the income header layout, a LinearLayout root holding a balance TextView and a TabLayout.
 * inflate feeds the inflated root to bind. bind finds both children under the root by ID and
 * throws a NullPointerException naming the first one missing, so a returned binding never has a
 * null field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;

public final class LayoutMyIncomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TabLayout tabLayout;

  private LayoutMyIncomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.balance = balance;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyIncomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyIncomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind gets the inflated root rather than the
    // parent. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_my_income_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyIncomeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // balance is checked before tab_layout, and id tracks the view being looked up, so the message
    // after the block names the one that failed.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutMyIncomeHeaderBinding((LinearLayout) rootView, balance, tabLayout);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
