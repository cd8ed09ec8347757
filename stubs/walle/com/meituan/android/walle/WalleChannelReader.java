/*
 * Stand-in for com.meituan.android.walle.WalleChannelReader (com.meituan.android.walle:library,
 * which the registry doesn't serve): reads the channel written into the APK Signing Block (the
 * ID-value pair 0x71777777 holding {"channel": ...}) of the installed APK.
 */
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
  private static final int CHANNEL_BLOCK_ID = 0x71777777;
  private static final int EOCD_SIGNATURE = 0x06054b50;
  private static final int EOCD_MIN_SIZE = 22;
  private static final String SIGNING_BLOCK_MAGIC = "APK Sig Block 42";

  private WalleChannelReader() {
  }

  /** The channel of the installed APK, or defaultChannel when it carries none. */
  public static String getChannel(Context context, String defaultChannel) {
    String apkPath = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
    if (apkPath == null) {
      return defaultChannel;
    }
    try (RandomAccessFile apk = new RandomAccessFile(apkPath, "r")) {
      String json = readChannelBlock(apk);
      if (json != null) {
        String channel = new JSONObject(json).optString("channel", "");
        if (!channel.isEmpty()) {
          return channel;
        }
      }
    } catch (IOException | JSONException e) {
      // an unreadable APK or block counts as no channel
    }
    return defaultChannel;
  }

  private static String readChannelBlock(RandomAccessFile apk) throws IOException {
    long length = apk.length();
    if (length < EOCD_MIN_SIZE) return null;
    // the End of Central Directory record sits in the last 22 + 65535 (comment) bytes
    int tail = (int) Math.min(length, EOCD_MIN_SIZE + 0xFFFF);
    ByteBuffer buf = read(apk, length - tail, tail);
    long cdOffset = -1;
    for (int i = tail - EOCD_MIN_SIZE; i >= 0; i--) {
      if (buf.getInt(i) == EOCD_SIGNATURE) {
        cdOffset = buf.getInt(i + 16) & 0xFFFFFFFFL;
        break;
      }
    }
    if (cdOffset < 32) return null;
    // the signing block ends right before the central directory: size (8 bytes) + magic (16)
    ByteBuffer footer = read(apk, cdOffset - 24, 24);
    byte[] magic = new byte[16];
    footer.position(8);
    footer.get(magic);
    if (!SIGNING_BLOCK_MAGIC.equals(new String(magic, StandardCharsets.US_ASCII))) return null;
    long blockSize = footer.getLong(0);
    long blockStart = cdOffset - blockSize - 8;
    if (blockSize < 24 || blockStart < 0) return null;
    ByteBuffer pairs = read(apk, blockStart + 8, (int) (blockSize - 24));
    while (pairs.remaining() >= 12) {
      long pairLength = pairs.getLong();
      if (pairLength < 4 || pairLength > pairs.remaining()) return null;
      int id = pairs.getInt();
      int valueLength = (int) (pairLength - 4);
      if (id == CHANNEL_BLOCK_ID) {
        byte[] value = new byte[valueLength];
        pairs.get(value);
        return new String(value, StandardCharsets.UTF_8);
      }
      pairs.position(pairs.position() + valueLength);
    }
    return null;
  }

  private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws IOException {
    byte[] bytes = new byte[size];
    apk.seek(offset);
    apk.readFully(bytes);
    return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
  }
}
