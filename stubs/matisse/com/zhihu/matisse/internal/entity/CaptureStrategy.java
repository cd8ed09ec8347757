/*
 * Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy (com.zhihu.android:matisse, which
 * the registry doesn't serve): where a camera capture would be stored.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
  public final boolean isPublic;
  public final String authority;

  public CaptureStrategy(boolean isPublic, String authority) {
    this.isPublic = isPublic;
    this.authority = authority;
  }
}
