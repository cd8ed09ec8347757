/*
 * Holds typed references to the check-all text, the icon image and the RecyclerView inside one
 * inflated item layout. Both inflate overloads inflate the layout and pass its root to bind, which
 * requires all three children to exist. A returned instance therefore has no null fields, and a
 * missing child raises NullPointerException naming that child's id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemExcelHomeworkShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final ImageView excelIcon;

  @NonNull
  public final RecyclerView recycler;

  private ItemExcelHomeworkShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkAll, @NonNull ImageView excelIcon, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.excelIcon = excelIcon;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcelHomeworkShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcelHomeworkShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which is what bind
    // expects. Adding the view to parent happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_excel_homework_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcelHomeworkShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If check_all and excel_icon are found but recycler is not, id is left at R.id.recycler and
    // the exception reports that resource name.
    missingId: {
      id = R.id.check_all;
      TextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.excel_icon;
      ImageView excelIcon = ViewBindings.findChildViewById(rootView, id);
      if (excelIcon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemExcelHomeworkShowBinding((RelativeLayout) rootView, checkAll, excelIcon,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
