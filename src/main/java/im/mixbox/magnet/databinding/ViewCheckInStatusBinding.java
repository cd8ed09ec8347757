/*
 * Binds seven text views, named for the days of the week, from the view_check_in_status layout.
 * The views are inflated directly into a parent that the caller must supply, and that parent
 * becomes the binding's root. bind then finds each day among the root's children and throws a
 * NullPointerException naming the first one missing. Fields are filled in alphabetical name order,
 * not in week order.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewCheckInStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView weekFri;

  @NonNull
  public final TextView weekMon;

  @NonNull
  public final TextView weekSat;

  @NonNull
  public final TextView weekSun;

  @NonNull
  public final TextView weekThurs;

  @NonNull
  public final TextView weekTue;

  @NonNull
  public final TextView weekWed;

  private ViewCheckInStatusBinding(@NonNull View rootView, @NonNull TextView weekFri,
      @NonNull TextView weekMon, @NonNull TextView weekSat, @NonNull TextView weekSun,
      @NonNull TextView weekThurs, @NonNull TextView weekTue, @NonNull TextView weekWed) {
    this.rootView = rootView;
    this.weekFri = weekFri;
    this.weekMon = weekMon;
    this.weekSat = weekSat;
    this.weekSun = weekSun;
    this.weekThurs = weekThurs;
    this.weekTue = weekTue;
    this.weekWed = weekWed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckInStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent, the inflated views have no container and there is no root to bind, so this
    // fails fast with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form attaches the inflated children to parent right away, and bind(parent) then
    // searches parent.
    inflater.inflate(R.layout.view_check_in_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckInStatusBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, it holds R.id.week_sat once Friday and Monday are
    // found, so an error names the right view.
    missingId: {
      id = R.id.week_fri;
      TextView weekFri = ViewBindings.findChildViewById(rootView, id);
      if (weekFri == null) {
        break missingId;
      }

      id = R.id.week_mon;
      TextView weekMon = ViewBindings.findChildViewById(rootView, id);
      if (weekMon == null) {
        break missingId;
      }

      id = R.id.week_sat;
      TextView weekSat = ViewBindings.findChildViewById(rootView, id);
      if (weekSat == null) {
        break missingId;
      }

      id = R.id.week_sun;
      TextView weekSun = ViewBindings.findChildViewById(rootView, id);
      if (weekSun == null) {
        break missingId;
      }

      id = R.id.week_thurs;
      TextView weekThurs = ViewBindings.findChildViewById(rootView, id);
      if (weekThurs == null) {
        break missingId;
      }

      id = R.id.week_tue;
      TextView weekTue = ViewBindings.findChildViewById(rootView, id);
      if (weekTue == null) {
        break missingId;
      }

      id = R.id.week_wed;
      TextView weekWed = ViewBindings.findChildViewById(rootView, id);
      if (weekWed == null) {
        break missingId;
      }

      // No cast is needed here: the root stays a plain View, which matches getRoot's return type.
      return new ViewCheckInStatusBinding(rootView, weekFri, weekMon, weekSat, weekSun, weekThurs,
          weekTue, weekWed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
