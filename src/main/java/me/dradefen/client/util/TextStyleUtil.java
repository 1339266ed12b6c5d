/*
 * Builds styled CharSequences for TextViews, mostly numbers whose fractional part is drawn
 * smaller. The numeric overloads check the text with ValidateUtil.isNum and return null on
 * failure. They then floor it to scle decimals with MathUtil.roundFloor, convert dp sizes with
 * DensityUtil, and set an AbsoluteSizeSpan starting just after the decimal point. Suffix and
 * prefix variants add colour and size spans over the unit text, with offsets shifted by the prefix
 * length. spliceSpan and setFontColorSize2/3 join two or three segments, each with its own colour,
 * size or weight.
 */
package me.dradefen.client.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * 封装各种TextView的显示样式
 */

public class TextStyleUtil {

    // 保留精度，scle为-1时不处理精度
    public static CharSequence getAbsoluteSizeSpan(Context context, String str, int scle, int smllFontTextSize) {
        // Non-numeric input returns null rather than the raw text, so callers must handle null.
        if (!ValidateUtil.isNum(str)) {
            return null;
        }
        // A scle of -1 keeps the text unrounded, and any other value floors it to that many
        // decimals.
        if (scle == -1)
            str = str;
        else
            str = MathUtil.roundFloor(str, scle);
        SpannableString spanString = new SpannableString(str);
        // Example: "12.34" splits to "12", so the span runs from 3 to 5 and only "34" is small,
        // while the point keeps the normal size. Text without a point is returned as a plain
        // String.
        if (str.contains(".")) {
            String startSplit = str.split("\\.")[0];
            int size = DensityUtil.dp2px(context, smllFontTextSize);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(size);
            spanString.setSpan(span, startSplit.length() + 1, str.length(), Spanned
                    .SPAN_INCLUSIVE_INCLUSIVE);
            return spanString;
        } else {
            return str;
        }

    }


    /**
     * 后缀字符串如km
     */
    public static CharSequence getAbsoluteSizeSpan(Context context, String str, int scle, int smllFontTextSize, String
            appendStr) {
        if (!ValidateUtil.isNum(str)) {
            return null;
        }
        // In this overload -1 is not special, and the text always goes through roundFloor.
        str = MathUtil.roundFloor(str, scle);
        String allStr = str + appendStr;
        SpannableString spanString = new SpannableString(str + appendStr);
        String startSplit = str.split("\\.")[0];
        int size = DensityUtil.dp2px(context, smllFontTextSize);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size);
        // Math.min keeps the start valid when there is no point. For "12"+"km" the start is
        // min(3,2)=2, so only "km" shrinks. For "12.5"+"km" the span starts at 3 and shrinks
        // "5km".
        spanString.setSpan(span, Math.min(startSplit.length() + 1, str.length()), allStr.length(), Spanned
                .SPAN_INCLUSIVE_INCLUSIVE);

        return spanString;
    }

    /**
     * 后缀字符串如km
     */
    public static CharSequence getAbsoluteSizeSpan(Context context, String str, int scle, int smllFontTextSize, String
            appendStr,@ColorRes int appenStrcolor,int appendSize) {
        if (!ValidateUtil.isNum(str)) {
            return null;
        }
        str = MathUtil.roundFloor(str, scle);
        String allStr = str + appendStr;
        SpannableString spanString = new SpannableString(str + appendStr);
        String startSplit = str.split("\\.")[0];
        int size = DensityUtil.dp2px(context, smllFontTextSize);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size);
        // The number's small span stops at str.length(), leaving the suffix to its own colour and
        // size spans below.
        spanString.setSpan(span, Math.min(startSplit.length() + 1, str.length()), str.length(), Spanned
                .SPAN_INCLUSIVE_INCLUSIVE);
        // appenStrcolor is a colour resource id resolved through getColor, not a packed ARGB
        // value.
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(appenStrcolor)),
                str.length(), allStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int size2 = DensityUtil.dp2px(context, appendSize);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(size2);
        spanString.setSpan(span2, str.length(), allStr.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    /**
     * 前缀字符串 和 后缀字符串如km
     */
    public static CharSequence getAbsoluteSizeSpan(Context context, String str, int scle, int smllFontTextSize, String
            appendStr,@ColorRes int appenStrcolor,int appendSize,String firstStr, int firstSize) {
        if (!ValidateUtil.isNum(str)) {
            return null;
        }
        str = MathUtil.roundFloor(str, scle);
        String allStr =  firstStr+str + appendStr;

        SpannableString spanString = new SpannableString(allStr);
        String startSplit = str.split("\\.")[0];
        int size = DensityUtil.dp2px(context, smllFontTextSize);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size);
        // Every offset is shifted by the prefix length, and the prefix itself gets no span.
        // Example: "+", "3.5" and "km" give "+3.5km", with "5" at 3–4 made small and "km" at 4–6
        // coloured and resized.
        spanString.setSpan(span, firstStr.length() + Math.min(startSplit.length() + 1, str.length()), firstStr.length() + str.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(appenStrcolor)),
                firstStr.length() + str.length(), allStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int size2 = DensityUtil.dp2px(context, appendSize);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(size2);
        spanString.setSpan(span2, firstStr.length() + str.length(), allStr.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }


    public static CharSequence getAbsoluteSizeSpan(Context context, String value, int smllFontTextSize,
                                                  String unit) {
        if (!ValidateUtil.isNum(value)) {
            return null;
        }
        // No rounding happens here: the value appears as given, and only the unit text gets the
        // smaller size.
        String allStr = value + unit;
        SpannableString spanString = new SpannableString(value + unit);
        int size = DensityUtil.dp2px(context, smllFontTextSize);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size);
        spanString.setSpan(span, value.length(), allStr.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }

    public static CharSequence spliceSpan(String valueFirst, String padeValue, String unit, int
            smllFontTextSize) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(valueFirst);
        stringBuilder.append(padeValue);
        // The colour span is inclusive at its end, so the unit appended later also falls inside
        // it. The size and bold spans use MARK_MARK and do not grow on that append.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F1BF4F")),
                valueFirst.length(), valueFirst.length() + padeValue.length(), Spanned
                        .SPAN_MARK_POINT);

        // The true flag makes the size dp rather than pixels, so no DensityUtil conversion is
        // needed here.
        stringBuilder.setSpan(new AbsoluteSizeSpan(smllFontTextSize, true),
                valueFirst.length(), valueFirst.length() + padeValue.length(),
                Spanned.SPAN_MARK_MARK);

        // 中间值加粗
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), valueFirst.length(),
                valueFirst.length() + padeValue.length(), Spanned.SPAN_MARK_MARK);

        // The unit is appended only after the middle spans are set, then given its own white
        // colour span.
        stringBuilder.append(unit);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")),
                valueFirst.length() + padeValue.length(), valueFirst.length() + padeValue
                        .length() + unit.length(), Spanned.SPAN_MARK_POINT);

        return stringBuilder;
    }


    /**
     * 分别设置两段文字的颜色和字号
     */

    public static SpannableString setFontColorSize2(Context context, String name1, String
                                                            name2,@ColorRes int name1Color,@ColorRes int name2Color,
                                                    int name1Font,int name2Font) {
        // Segment two starts where segment one ends, so every span is set by string length, with
        // no separator.
        String txt = name1 + name2;
        SpannableString msp = new SpannableString(txt);

        msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(name1Color)), 0, name1
                .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(name2Color)), name1
                .length(), name1.length() + name2.length(), Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan without the dip flag takes pixels, unlike the dp-converted sizes in the
        // methods above.
        msp.setSpan(new AbsoluteSizeSpan(name1Font), 0, name1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        msp.setSpan(new AbsoluteSizeSpan(name2Font), name1.length(), name1
                .length() + name2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return msp;
    }

    /**
     * 分别设置三段文字的颜色和字号
     */
    public static SpannableString setFontColorSize3(Context context, String name1, String
            name2, String name3,int name1Color,int name2Color,
                                                    int name3Color,int name1Span,int name2Span,int name3Span)
    {
        // Works like setFontColorSize2 with a third segment that runs to the end of the text. The
        // colour parameters are passed to getColor, so they must be resource ids even without
        // @ColorRes.
        String txt = name1 + name2+name3;
        SpannableString msp = new SpannableString(txt);

        msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(name1Color)), 0, name1
                .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(name2Color)), name1
                .length(), name1.length() + name2.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(name3Color)),  name1
                .length()+name2.length(), txt.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        msp.setSpan(new AbsoluteSizeSpan(name1Span), 0, name1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        msp.setSpan(new AbsoluteSizeSpan(name2Span), name1.length(), name1
                .length() + name2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        msp.setSpan(new AbsoluteSizeSpan(name3Span), name1
                .length() + name2.length(), txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return msp;
    }




}
