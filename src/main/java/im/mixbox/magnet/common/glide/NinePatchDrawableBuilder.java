/*
 * Turns a plain bitmap into a stretchable NinePatch by writing a nine-patch chunk by hand. Callers
 * can set one stretch range per axis through the chained setters, then call build or
 * buildNinePatch; buildChunk encodes those ranges. An axis that was never set stretches across its
 * whole length.
 */
package im.mixbox.magnet.common.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.NinePatchDrawable;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class NinePatchDrawableBuilder {
  private static final int NO_COLOR = 0x00000001;

  private Bitmap bitmap;
  private int width;
  private int height;
  private ArrayList<Integer> xRegions = new ArrayList<Integer>();
  private ArrayList<Integer> yRegions = new ArrayList<Integer>();
  private Resources resources;

  public NinePatchDrawableBuilder(Resources resources, @NonNull Bitmap bitmap) {
    width = bitmap.getWidth();
    height = bitmap.getHeight();
    this.bitmap = bitmap;
    this.resources = resources;
  }

  /**
   * Unset axes are first filled with the full span, e.g. [0, width], and that fallback stays in
   * the list until a setter clears it. The buffer holds (8 + xCount + yCount + 9) ints. With two
   * entries per axis that is 21 ints or 84 bytes, which exactly matches what is written below: 4
   * header bytes, seven zero ints, four region ints and nine NO_COLOR ints.
   */
  private byte[] buildChunk() {
    if (xRegions.size() == 0) {
      xRegions.add(0);
      xRegions.add(width);
    }

    if (yRegions.size() == 0) {
      yRegions.add(0);
      yRegions.add(height);
    }

    ByteBuffer buffer = ByteBuffer.allocate(
        ((1 * 8) + (xRegions.size() + yRegions.size() + 9)) * 4).order(
        ByteOrder.nativeOrder());
    buffer.put((byte) 0x01);
    buffer.put((byte) (xRegions.size()));
    buffer.put((byte) (yRegions.size()));
    buffer.put((byte) ((1 * 9)));
    buffer.putInt(0);
    buffer.putInt(0);
    buffer.putInt(0);
    buffer.putInt(0);
    buffer.putInt(0);
    buffer.putInt(0);
    buffer.putInt(0);

    for (int i : xRegions) {
      buffer.putInt(i);
    }

    for (int i : yRegions) {
      buffer.putInt(i);
    }

    for (int i = 0; i < (1 * 9); i++) {
      buffer.putInt(NO_COLOR);
    }

    return buffer.array();
  }

  public NinePatchDrawable build() {
    NinePatch ninePatch = buildNinePatch();
    return ninePatch != null ? new NinePatchDrawable(resources, ninePatch) : null;
  }

  public NinePatch buildNinePatch() {
    byte[] chunk = buildChunk();
    return new NinePatch(bitmap, chunk, null);
  }

  public NinePatchDrawableBuilder setXCenterRegion(int xLength) {
    xRegions.clear();
    // The range is centered with integer division. Width 100 with xLength 1 gives start 49 and the
    // range [49, 50]; width 101 gives [50, 51].
    int start = (width - xLength) / 2;
    xRegions.add(start);
    xRegions.add(start + xLength);
    return this;
  }

  public NinePatchDrawableBuilder setXRegion(int start, int xLength) {
    xRegions.clear();
    xRegions.add(start);
    xRegions.add(start + xLength);
    return this;
  }

  public NinePatchDrawableBuilder setYCenterRegion(int yLength) {
    yRegions.clear();
    int start = (height - yLength) / 2;
    yRegions.add(start);
    yRegions.add(start + yLength);
    return this;
  }

  public NinePatchDrawableBuilder setYRegion(int start, int yLength) {
    yRegions.clear();
    yRegions.add(start);
    yRegions.add(start + yLength);
    return this;
  }
}
