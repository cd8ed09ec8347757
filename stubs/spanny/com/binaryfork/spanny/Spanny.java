/*
 * Stand-in for com.binaryfork.spanny.Spanny (com.binaryfork:spanny, which the registry doesn't serve):
 * a SpannableStringBuilder that appends text with spans and spans every occurrence of a text.
 */
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanny extends SpannableStringBuilder {

  /** Makes a fresh span for each place findAndSpan marks. */
  public interface GetSpan {
    Object getSpan();
  }

  public Spanny() {
    super("");
  }

  public Spanny(CharSequence text) {
    super(text);
  }

  public Spanny(CharSequence text, Object... spans) {
    super(text);
    for (Object span : spans) {
      setSpan(span, 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  @Override
  public Spanny append(CharSequence text) {
    super.append(text);
    return this;
  }

  /** Appends text and sets every span over the appended part. */
  public Spanny append(CharSequence text, Object... spans) {
    int start = length();
    super.append(text);
    for (Object span : spans) {
      setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return this;
  }

  /** Sets a new span from getSpan over each occurrence of textToSpan. */
  public Spanny findAndSpan(CharSequence textToSpan, GetSpan getSpan) {
    String target = textToSpan.toString();
    if (target.isEmpty()) {
      return this;
    }
    String text = toString();
    int index = text.indexOf(target);
    while (index >= 0) {
      setSpan(getSpan.getSpan(), index, index + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      index = text.indexOf(target, index + target.length());
    }
    return this;
  }
}
