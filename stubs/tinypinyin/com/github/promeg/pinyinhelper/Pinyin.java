/*
 * Stand-in for com.github.promeg.pinyinhelper.Pinyin (com.github.promeg:tinypinyin, which the
 * registry doesn't serve): hands on to pinyin4j (served), which knows a reading for every Chinese
 * character.
 */
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;

public final class Pinyin {
  private Pinyin() {
  }

  /** True when c is a Chinese character, i.e. pinyin4j has a reading for it. */
  public static boolean isChinese(char c) {
    String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
    return readings != null && readings.length > 0;
  }
}
