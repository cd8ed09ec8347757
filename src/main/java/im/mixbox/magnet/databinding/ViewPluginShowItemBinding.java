/*
 * Binds the view_plugin_show_item layout, a ConstraintLayout with a check box, an icon and four
 * text labels. The import makes bare R mean butterknife.R, which supplies only the icon and title
 * IDs. The layout and the other four IDs are written with the full app R path. bind looks up the
 * six children in declaration order and throws an exception naming the first missing one, so every
 * public field is non-null after construction.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class ViewPluginShowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns into CheckBox, so the view with the check_box ID must be a CheckBox or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView countPrompt;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView openLimit;

  @NonNull
  public final TextView title;

  private ViewPluginShowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView countPrompt, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull TextView openLimit, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.countPrompt = countPrompt;
    this.desc = desc;
    this.icon = icon;
    this.openLimit = openLimit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPluginShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPluginShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The full app R path is needed because bare R in this class resolves to butterknife.R.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.view_plugin_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The parent only lends layout params. Attaching through addView needs a non-null parent
    // whenever attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ViewPluginShowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the error path. id keeps the last ID
    // tried, which is the one that failed.
    missingId: {
      id = im.mixbox.magnet.R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.countPrompt;
      TextView countPrompt = ViewBindings.findChildViewById(rootView, id);
      if (countPrompt == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // icon and title below take their IDs from the imported R class, while the other four use
      // the app's R.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.openLimit;
      TextView openLimit = ViewBindings.findChildViewById(rootView, id);
      if (openLimit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type throws ClassCastException.
      return new ViewPluginShowItemBinding((ConstraintLayout) rootView, checkBox, countPrompt, desc,
          icon, openLimit, title);
    }
    // getResourceName turns the failing ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
