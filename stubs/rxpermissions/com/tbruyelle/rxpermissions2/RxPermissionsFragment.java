/*
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissionsFragment (com.tbruyelle.rxpermissions2:
 * rxpermissions, which the registry doesn't serve): the headless fragment that asks for permissions
 * and reports whether all were granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
  private static final int FIRST_REQUEST_CODE = 42;
  private final Map<Integer, PublishSubject<Boolean>> pending = new HashMap<>();
  private int nextRequestCode = FIRST_REQUEST_CODE;

  public RxPermissionsFragment() {
    setRetainInstance(true);
  }

  @SuppressWarnings("deprecation")
  Observable<Boolean> request(String[] permissions) {
    // Each request takes its own code, counting up from 42. The library's fragment always asks
    // with code 42 and tracks its results per permission name.
    int requestCode = nextRequestCode++;
    PublishSubject<Boolean> subject = PublishSubject.create();
    pending.put(requestCode, subject);
    return subject.doOnSubscribe(d -> requestPermissions(permissions, requestCode));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PublishSubject<Boolean> subject = pending.remove(requestCode);
    if (subject == null) {
      return;
    }
    boolean granted = grantResults.length > 0;
    for (int result : grantResults) {
      granted &= result == PackageManager.PERMISSION_GRANTED;
    }
    subject.onNext(granted);
    subject.onComplete();
  }
}
