/*
 * Stand-in for com.github.promeg.pinyinhelper.Pinyin (com.github.promeg:tinypinyin, which the
 * registry doesn't serve): hands on to pinyin4j (served), which knows a reading for every Chinese
 * character.
 */
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class Pinyin {
  private Pinyin() {
  }

  private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

  static {
    FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
    FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
  }

  /** The first reading of c in upper case without tone (e.g. "ZHONG"); c itself when it has none. */
  public static String toPinyin(char c) {
    try {
      String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
      if (readings != null && readings.length > 0) {
        // For a character with several readings this is pinyin4j's first listed one, which need
        // not be the reading TinyPinyin picks.
        return readings[0];
      }
    } catch (BadHanyuPinyinOutputFormatCombination e) {
      throw new IllegalStateException(e);
    }
    return String.valueOf(c);
  }

  /** Each character of str as by toPinyin(char), joined by separator. */
  public static String toPinyin(String str, String separator) {
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < str.length(); i++) {
      if (i > 0) {
        out.append(separator);
      }
      out.append(toPinyin(str.charAt(i)));
    }
    return out.toString();
  }

  /** True when c is a Chinese character, i.e. pinyin4j has a reading for it. */
  public static boolean isChinese(char c) {
    String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
    return readings != null && readings.length > 0;
  }
}
