/*
 * Formats numeric strings with BigDecimal and turns a kcal figure into an equivalent amount of one
 * of three foods. Each parser falls back instead of throwing: empty input gives "0", zero or true,
 * and text that is not a number is returned unchanged or read as 0 kcal. foodIndex picks the food
 * that both energy methods divide by.
 */
package me.dradefen.client.util;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值字符串处理与运动能量换算
 */
public class MathUtil {

    /**
     * 常见食物及每份热量（大卡）
     */
    private static final String[] FOOD_NAMES = {"个苹果", "碗米饭", "个汉堡"};
    private static final double[] FOOD_KCAL = {52, 116, 250};

    /**
     * 按 scale 位小数向下取整，如 ("1.239", 2) -> "1.23"；非数字原样返回
     */
    public static String roundFloor(String value, int scale) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            // FLOOR rounds toward negative infinity, so ("-1.231", 2) gives "-1.24", not "-1.23".
            return new BigDecimal(value.trim()).setScale(scale, RoundingMode.FLOOR).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static boolean isZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        try {
            // compareTo ignores scale, so "0.00" counts as zero.
            return new BigDecimal(value.trim()).compareTo(BigDecimal.ZERO) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 去掉小数末尾多余的 0，如 "12.500" -> "12.5"，"3.00" -> "3"
     */
    public static String removeEndingZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            BigDecimal decimal = new BigDecimal(value.trim());
            if (decimal.compareTo(BigDecimal.ZERO) == 0) {
                return "0";
            }
            // toPlainString avoids exponent form: "100" strips to 1E+2 but still prints as "100".
            return decimal.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private static double parseEnergy(String energy) {
        if (TextUtils.isEmpty(energy)) {
            return 0;
        }
        try {
            return Double.parseDouble(energy.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 消耗能量（大卡）换算成食物，如 "相当于 1.2 碗米饭"
     */
    public static String getEnergyConsusStr(Context context, String energy) {
        double kcal = parseEnergy(energy);
        if (kcal <= 0) {
            return "还没有消耗能量哦，快去运动吧";
        }
        int index = foodIndex(kcal);
        // Example: 300 kcal picks the 250 kcal food, and 300/250 = 1.2. 100 kcal picks index 0,
        // and 100/52 ≈ 1.92 is shown as 1.9.
        return "相当于" + new BigDecimal(kcal / FOOD_KCAL[index]).setScale(1, RoundingMode.HALF_UP).toPlainString()
                + FOOD_NAMES[index];
    }

    /**
     * [0] 数量或提示语；[1] 食物名称，能量不足一份食物时为 null（此时 [0] 为提示语）
     */
    public static String[] getEnergyConsusStrV2(Context context, String energy) {
        double kcal = parseEnergy(energy);
        if (kcal <= 0) {
            return new String[]{"还没有消耗能量哦，快去运动吧", null};
        }
        int index = foodIndex(kcal);
        double count = kcal / FOOD_KCAL[index];
        // Reachable only with index 0 below 5.2 kcal, e.g. 3 kcal, where the hint replaces the
        // count.
        if (count < 0.1) {
            return new String[]{"继续加油，马上就能消耗" + FOOD_NAMES[0].substring(1), null};
        }
        return new String[]{new BigDecimal(count).setScale(1, RoundingMode.HALF_UP).toPlainString(), FOOD_NAMES[index]};
    }

    /**
     * FOOD_KCAL is ascending, so this returns the largest food not above kcal, or index 0 when
     * kcal is below every entry.
     */
    private static int foodIndex(double kcal) {
        int index = 0;
        for (int i = 0; i < FOOD_KCAL.length; i++) {
            if (kcal >= FOOD_KCAL[i]) {
                index = i;
            }
        }
        return index;
    }
}
