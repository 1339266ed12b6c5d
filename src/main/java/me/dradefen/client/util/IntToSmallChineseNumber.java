/*
 * Spells a non-negative int as Chinese numerals. It takes the decimal length, emits the leading
 * digit with its unit, then recurses on the remainder, with GetCH supplying single digit
 * characters. When Store.getLanguage() returns 1, the plain decimal text comes back instead.
 */
package me.dradefen.client.util;

public class IntToSmallChineseNumber {
    public static String ToCH(int intInput)
    {
        if (Store.getLanguage() == 1) {
            return intInput + "";
        }
        String si = String.valueOf(intInput);
        String sd = "";
        if (si.length() == 1) // 个
        {
            sd += GetCH(intInput);
            return sd;
        }
        else if (si.length() == 2) // 十
        {
            // A leading 1 is dropped in two-digit numbers, so 15 gives 十五 and 25 gives 二十五. For 20
            // the recursive call on 0 adds nothing, giving 二十.
            if (si.substring(0, 1).equals("1")) // 十前
            {
                sd += "十";
            }
            else
            {
                sd += (GetCH(intInput / 10) + "十");
            }
            sd += ToCH(intInput % 10); // 十后
        }
        else if (si.length() == 3) // 百
        {
            sd += (GetCH(intInput / 100) + "百");
            // 零 is inserted once when the nonzero remainder has fewer digits than the place below
            // it. So 105 gives 一百零五 and 1050 gives 一千零五十, while 110 gives 一百十.
            if (intInput % 100 != 0 && String.valueOf((intInput % 100)).length() < 2)
                sd += "零";
            sd += ToCH(intInput % 100);
        }
        else if (si.length() == 4) // 千
        {
            sd += (GetCH(intInput / 1000) + "千");
            if (intInput % 1000 != 0 && String.valueOf((intInput % 1000)).length() < 3)
                sd += "零";
            sd += ToCH(intInput % 1000);
        }
        else if (si.length() == 5) // 万
        {
            sd += (GetCH(intInput / 10000) + "萬");
            if (intInput % 10000 != 0 && String.valueOf((intInput % 10000)).length() < 4)
                sd += "零";
            sd += ToCH(intInput % 10000);
        }
        // Numbers of six or more digits match no branch and come back as an empty string.
        return sd;
    }

    /**
     * Maps 1 to 9 to digit characters. Any other value, including 0, yields an empty string, which
     * is how trailing zero units vanish.
     */
    private static String GetCH(int input)
    {
        String sd = "";
        switch (input)
        {
            case 1:
                sd = "一";
                break;
            case 2:
                sd = "二";
                break;
            case 3:
                sd = "三";
                break;
            case 4:
                sd = "四";
                break;
            case 5:
                sd = "五";
                break;
            case 6:
                sd = "六";
                break;
            case 7:
                sd = "七";
                break;
            case 8:
                sd = "八";
                break;
            case 9:
                sd = "九";
                break;

        }
        return sd;
    }

}
