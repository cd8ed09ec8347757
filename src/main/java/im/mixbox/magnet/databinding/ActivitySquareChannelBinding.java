/*
 * Binds the square channel screen: an AppBar, the AppBarLayout around it, a LoadView and a
 * ViewPager under a RelativeLayout root. inflate reads the layout and hands its root to bind. bind
 * looks up all four views by id and only then calls the constructor, which just stores them. A
 * missing view makes bind throw, naming the first id not found.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;

public final class ActivitySquareChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind supplies the four views in the same order it looks them up.
   */
  private ActivitySquareChannelBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appBar,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadView loadView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.loadView = loadView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after an unattached inflate, so bind always receives the layout
    // root; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_square_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run appBar, appBarLayout, loadView, viewpager, each setting id first, so a break
    // leaves id naming the earliest view missing.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // appBarLayout is the Material container and is separate from the AppBar found above; each
      // has its own id, and both are required.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout; binding a different root throws
      // ClassCastException.
      return new ActivitySquareChannelBinding((RelativeLayout) rootView, appBar, appBarLayout,
          loadView, viewpager);
    }
    // For example, if only the ViewPager is missing, the three earlier lookups succeed, id holds
    // R.id.viewpager, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
