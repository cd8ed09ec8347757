/*
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (com.tbruyelle.rxpermissions2:rxpermissions,
 * which the registry doesn't serve): request(...) emits true once every permission is granted; it
 * asks the user through a headless fragment of the activity for those not granted yet.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
  private static final String TAG = "RxPermissions";
  private final FragmentActivity activity;

  public RxPermissions(FragmentActivity activity) {
    this.activity = activity;
  }

  public Observable<Boolean> request(final String... permissions) {
    return Observable.defer(() -> {
      List<String> missing = new ArrayList<>();
      for (String permission : permissions) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
          missing.add(permission);
        }
      }
      // With no permissions at all, this stub emits true; the library instead throws
      // IllegalArgumentException for an empty request.
      if (missing.isEmpty()) {
        return Observable.just(true);
      }
      return permissionsFragment().request(missing.toArray(new String[0]));
    });
  }

  private RxPermissionsFragment permissionsFragment() {
    FragmentManager manager = activity.getSupportFragmentManager();
    RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
    if (fragment == null) {
      fragment = new RxPermissionsFragment();
      manager.beginTransaction().add(fragment, TAG).commitNow();
    }
    return fragment;
  }
}
