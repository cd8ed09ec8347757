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
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class Pinyin {
  private Pinyin() {
  }

  /** True when c is a Chinese character, i.e. pinyin4j has a reading for it. */
  public static boolean isChinese(char c) {
    String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
    return readings != null && readings.length > 0;
  }

  /** The upper-case pinyin of c without tone ("张" gives "ZHANG"); any other character as it is. */
  public static String toPinyin(char c) {
    HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
    format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
    format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    try {
      String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
      if (readings != null && readings.length > 0) {
        return readings[0];
      }
    } catch (BadHanyuPinyinOutputFormatCombination e) {
      // WITHOUT_TONE with the default v-character is a valid combination
    }
    return String.valueOf(c);
  }

  /** toPinyin of every character of str, joined by separator. */
  public static String toPinyin(String str, String separator) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < str.length(); i++) {
      if (i > 0) {
        sb.append(separator);
      }
      sb.append(toPinyin(str.charAt(i)));
    }
    return sb.toString();
  }
}
