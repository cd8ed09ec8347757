/*
 * Holds a nickname split into the keyword slots of a NicknameFormat, or a single plain string when
 * there is no format. Construction sizes the slot list to the format's keyword count and fills it
 * with empty strings. parseStr and setKeyword then fill slots, isValid reports the first empty
 * slot, and toString joins the slots with the format's divider. Text put into a slot is stripped
 * of every known divider, and a keyword left empty by that throws KeywordEmptyException.
 */
package im.mixbox.magnet.data.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 昵称
 */
public class Nickname {

    private final NicknameFormat format;
    private List<String> keywords;
    private String divider;

    /**
     * Used only when format is null; keywords and divider stay null in that case.
     */
    private String noformatKeyword;

    public Nickname(NicknameFormat format) {
        this.format = format;
        if (format != null) {
            keywords = new ArrayList<>(format.getKeywordsNum());
            divider = format.getDivider();
            for (int i = 0; i < format.getKeywordsNum(); i++) {
                keywords.add("");
            }
        } else {
            noformatKeyword = "";
        }
    }

    public Nickname(NicknameFormat format, String nickname) throws NicknameFormat.KeywordEmptyException {
        this(format);
        if (format != null){
            parseStr(nickname);
        } else {
            // without a format the position is ignored
            setKeyword(65536, nickname);
        }
    }

    public String getDivider() {
        return divider;
    }

    public NicknameFormat getFormat() {
        return format;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * @return -1 格式要求不填 or 填写合法；0 格式要求填 but 没填；某个非负数 关键词某个位置为空
     */
    public int isValid(){
        if (format == null){
            return -1;
        }
        // 0 is returned both here and when slot 0 is empty; e.g. slots ["Tom", ""] give 1, and
        // ["Tom", "Beijing"] give -1.
        if (keywords.isEmpty()){
            return 0;
        }
        for (int i = 0; i < keywords.size(); i++) {
            if (TextUtils.isEmpty(keywords.get(i))){
                return i;
            }
        }
        return -1;
    }

    public void parseStr(String nickname) throws NicknameFormat.KeywordEmptyException {
        if (TextUtils.isEmpty(nickname)){
            return;
        }
        int keywordCount = 0;
        String divider = null;

        // Dividers are tried in list order and the first one found wins, so "a|b_c" splits on "|"
        // into "a" and "b_c", and setKeyword then strips "_" to store "bc".
        if (nickname.contains(NicknameFormat.DIVIDERS.get(0))){
            divider = NicknameFormat.DIVIDERS.get(0);
        } else if (nickname.contains(NicknameFormat.DIVIDERS.get(1))){
            divider = NicknameFormat.DIVIDERS.get(1);
        } else if (nickname.contains(NicknameFormat.DIVIDERS.get(2))){
            divider = NicknameFormat.DIVIDERS.get(2);
        }
        // With no divider, the whole nickname goes into slot 0.
        if (TextUtils.isEmpty(divider)){
            keywords.set(0, nickname);
            return;
        }
        String[] arr = nickname.split("\\" + divider);
        for (String keyword : arr) {
            // Empty pieces from doubled dividers are skipped, so "Tom||Beijing" fills slots 0 and
            // 1; pieces past the format's keyword count are dropped by setKeyword.
            if (TextUtils.isEmpty(keyword)){
                continue;
            }
            setKeyword(keywordCount++, keyword);
        }
    }

    public void setKeyword(int position, String keyword) throws NicknameFormat.KeywordEmptyException {
        if (format != null) {
            // A null keyword or an out-of-range position is ignored without error.
            if (keyword == null || position < 0 || position >= format.getKeywordsNum()) {
                return;
            }
            if (keyword.contains(divider)) {
                keyword = keyword.replace(divider, "");
            }
            for (String d : NicknameFormat.DIVIDERS) {
                if (keyword.contains(d)){
                    keyword = keyword.replace(d, "");
                }
            }
            // A keyword made only of divider characters, such as "|·", ends up empty here and is
            // rejected with its position.
            if (TextUtils.isEmpty(keyword)) {
                throw new NicknameFormat.KeywordEmptyException(position);
            } else {
                keywords.set(position, keyword);
            }
        } else {
            if (keyword != null){
                noformatKeyword = keyword;
            }
        }
    }

    @Override
    public String toString() {
        if (format != null) {
            if (keywords.isEmpty()) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (String s : keywords) {
                builder.append(s).append(divider);
            }
            // Removes the trailing divider, so slots ["Tom", "Beijing"] with "|" build
            // "Tom|Beijing|" and return "Tom|Beijing"; an empty slot still leaves its divider, as
            // in "|Beijing".
            builder.delete(builder.lastIndexOf(divider), builder.length());
            return builder.toString();
        } else {
            return noformatKeyword;
        }
    }
}
