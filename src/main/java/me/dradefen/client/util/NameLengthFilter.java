/*
 * Input filter that caps text by weighted length: a char below 128 counts 1 and any other char,
 * Chinese or not, counts 3.
 */
package me.dradefen.client.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入长度限制，ASCII字符计1，其他字符计3
 */
public class NameLengthFilter implements InputFilter {
    int MAX_EN;// 最大长度，ASCII字符计1，其他字符计3
    String regEx = "[\u4e00-\u9fa5]";// unicode编码，判断是否为汉字
    private int nMax;

    public NameLengthFilter(int mAX_EN) {
        super();
        MAX_EN = mAX_EN;
    }

    private int getChineseCount(String str) {
        int count = 0;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        while (m.find()) {
            count++;
        }
        return count;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int dindex = 0;
        int count = 0;
        // Weighs the text that will remain and skips chars from dstart to dend, since the input
        // replaces them. The loop stops once the cap is passed.
        while (count <= MAX_EN && dindex < dest.length()) {
            char c = dest.charAt(dindex++);
            if (dindex > dstart && dindex <= dend) {
                continue;
            }
            if (c < 128) {
                count = count + 1;
            } else {
                count = count + 3;
            }
        }
        if (count > MAX_EN) {
            return "";
        }
        int sindex = 0;
        // Adds source chars from index 0 until the cap is passed, then drops the last one. With a
        // cap of 10 and 8 ASCII chars kept, ab is accepted whole, but 中a returns nothing because 中
        // brings the count to 11.
        while (count <= MAX_EN && sindex < source.length()) {
            char c = source.charAt(sindex++);
            if (c < 128) {
                count = count + 1;
            } else {
                count = count + 3;
            }
        }
        if (count > MAX_EN) {
            sindex--;
        }
        return source.subSequence(0, sindex);
    }

}
