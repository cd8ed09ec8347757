/*
 * Describes a nickname template: an ordered list of keyword labels joined by one of three known
 * dividers. A template string is split on the divider it contains, and each label goes through
 * setKeyword, which strips divider characters and rejects labels left empty. match checks a
 * candidate nickname by parsing it into a Nickname against this template and requiring every slot
 * to be filled.
 */
package im.mixbox.magnet.data.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 昵称格式
 */
public class NicknameFormat {

    /**
     * Order matters here: parseStr keeps the last of these found in the template, while
     * Nickname.parseStr keeps the first.
     */
    public static final List<String> DIVIDERS = Arrays.asList("|", "·", "_");
    public static final String DEFAULT_DIVIDER = DIVIDERS.get(0);

    private List<String> keywords;
    private String divider;


    public NicknameFormat() {
        divider = DEFAULT_DIVIDER;
        keywords = new ArrayList<>();
    }

    public NicknameFormat(String format) throws KeywordEmptyException {
        divider = DEFAULT_DIVIDER;
        parseStr(format);
    }

    public NicknameFormat(String format, String divider) throws KeywordEmptyException {
        if (divider != null) {
            this.divider = divider;
        } else {
            this.divider = DEFAULT_DIVIDER;
        }
        // A null divider falls back to DEFAULT_DIVIDER; parseStr overrides it only if the format
        // contains a known divider.
        parseStr(format);
    }

    /**
     * 将字符串格式转为NicknameFormat对象
     *
     * @param format 格式字符串
     * @throws KeywordEmptyException 至少需要一个关键字，否则抛出异常
     */
    private void parseStr(String format) throws KeywordEmptyException {
        keywords = new ArrayList<>();
        if (format == null|| format.equals("")) {
            return;
        }
        // Each divider present overwrites the previous one, so "a|b_c" ends with "_" and splits
        // into "a|b" and "c", and the "|" in the first piece is then stripped to "ab".
        for (String divider : DIVIDERS) {
            if (format.contains(divider)){
                this.divider = divider;
            }
        }
        String[] arr;
        // Of the three dividers, only "|" is a regex metacharacter, so it alone needs escaping
        // before split.
        if (this.divider.equals("|")){
            arr = format.split("\\" + this.divider);
        } else {
            arr = format.split(this.divider);
        }

        for (String keyword : arr) {
            addKeyword(keyword);
        }
        // split drops trailing empty strings, so a template made only of dividers such as "||"
        // yields no pieces and fails here. A leading divider, as in "|a", instead yields an empty
        // first piece, which fails in addKeyword.
        if (arr.length == 0) {
            throw new KeywordEmptyException(0);
        }
    }

    /**
     * 添加关键字
     *
     * @param keyword 关键字
     */
    public void addKeyword(String keyword) throws KeywordEmptyException {
        setKeyword(keywords.size(), keyword);
    }

    public String getDivider() {
        return divider;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public int getKeywordsNum() {
        return keywords.size();
    }

    public boolean match(String keywordStr) {
        if (TextUtils.isEmpty(keywordStr)){
            return false;
        }
        try {
            // Slots are filled in order, so a nickname with fewer pieces than labels leaves later
            // slots empty and the result is false; with two labels, "Tom" fails and "Tom|Beijing"
            // passes.
            Iterator<String> iterator = new Nickname(this, keywordStr).getKeywords().iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next())){
                    return false;
                }
            }
            return true;
        } catch (KeywordEmptyException e) {
            return false;
        }
    }

    /**
     * 删除最后一个关键字
     */
    public void removeLastKeyword() {
        // Needs at least one keyword; on an empty list, remove(-1) throws
        // IndexOutOfBoundsException.
        keywords.remove(keywords.size() - 1);
    }

    public void setDivider(String divider) {
        this.divider = divider;
    }

    public void setKeyword(int position, String keyword) throws KeywordEmptyException {
        // position may equal the current size, which appends; a larger or negative position, or a
        // null keyword, is ignored.
        if (keyword == null || position < 0 || position > keywords.size()) {
            return;
        }
        if (keyword.contains(divider)){
            keyword = keyword.replace(divider, "");
        }
        for (String d : DIVIDERS) {
            if (keyword.contains(d)){
                keyword = keyword.replace(d, "");
            }
        }
        if (keyword.equals("")){
            throw new KeywordEmptyException(position);
        }
        // When position equals the size, set throws IndexOutOfBoundsException and the catch
        // appends instead; e.g. with 2 labels, position 2 adds a third.
        try {
            keywords.set(position, keyword);
        } catch (IndexOutOfBoundsException exception){
            keywords.add(position, keyword);
        }
    }

    public void setKeywordsNum(int num) {
        if (num < 0 || num > keywords.size()) {
            return;
        }
        // Keeps the first num labels as a subList view of the old list; e.g. 3 labels and num 2
        // keep the first two, and a num above the size is ignored.
        keywords = keywords.subList(0, num);
    }

    @Override
    public String toString() {
        if (keywords.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String s : keywords) {
            builder.append(s).append(divider);
        }
        builder.delete(builder.lastIndexOf(divider), builder.length());
        return builder.toString();
    }

    /**
     * Carries the slot position whose keyword was empty after divider stripping.
     */
    public static class KeywordEmptyException extends Exception {
        private int position;

        public KeywordEmptyException(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
