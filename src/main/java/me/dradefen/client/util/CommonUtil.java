/*
 * Static helpers shared by the app's screens: greeting text by hour, spans that color and
 * underline part of a string, weighted-length text cutting, masking of the user name,
 * EasyProtectorLib environment checks, click debouncing, packet splitting, a stored data-source
 * status, and a jump to the permission settings screen. The debounce methods keep their last-call
 * times in static fields, so they hold state across every caller. Stored values go through
 * DataUtil and SPUtil.
 */
package me.dradefen.client.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.lahm.library.EasyProtectorLib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.dradefen.client.entity.bean.BraceletManageStatusBean;
import me.dradefen.client.entity.bean.EventMessageStep;

/**
 * 通用封装方法工具类
 */
public class CommonUtil {


    /**
     * 根据当前时间设置问候语
     */
    public static void getGreeting(TextView tv) {
        Date date = new Date();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY runs 0 to 23, so the chain covers every hour: only hour 0 lands here and
        // shares the evening text, 1 to 7 gets the morning text, and at 13 the first true test is
        // hour < 14.
        if (hour < 1) {
            tv.setText("晚上好！");
            // 凌晨
        } else if (hour < 8) {
            tv.setText("早上好！");
            // 早上
        } else if (hour < 11) {
            tv.setText("上午好！");
            // 上午
        } else if (hour < 14) {
            tv.setText("中午好！");
            // 中午
        } else if (hour < 18) {
            tv.setText("下午好！");
            // 下午
        } else if (hour < 24) {
            tv.setText("晚上好！");
            // 晚上
        }
    }

    /**
     * set不同颜色字体 用于中间一段文字加颜色和下划线
     */
    public static SpannableString setFontColorSize2(String first, String second, String third) {
        String allStr = first + second + third;
        SpannableString msp = new SpannableString(allStr);
        // The span runs from the end of first to the start of third, so exactly the chars of
        // second are styled; for "ab", "cd", "e" it covers indexes 2 to 4 of "abcde".
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#51E2F7")),
                first.length(), allStr.length() - third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new UnderlineSpan(), first.length(), allStr.length() - third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * set不同颜色字体 用于中间一段文字加指定颜色和下划线，颜色为空时使用默认颜色
     */
    public static SpannableString setFontColorSize2(String first, String second, String third, @NonNull String color) {
        String allStr = first + second + third;
        SpannableString msp = new SpannableString(allStr);
        // Null or empty color falls back to the built-in default; a non-empty value that
        // Color.parseColor cannot read makes it throw IllegalArgumentException.
        if (TextUtils.isEmpty(color)) {
            color = "#569EF7";
        }
        msp.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                first.length(), allStr.length() - third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new UnderlineSpan(), first.length(), allStr.length() - third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * set不同颜色字体 用于后半段文字加颜色和下划线
     */
    public static SpannableString setFontColorSize2(String first, String second) {
        String allStr = first + second;
        SpannableString msp = new SpannableString(allStr);
        // Both spans start at the end of first and run to the end of the string, so second is the
        // only styled part.
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#51E2F7")),
                first.length(), allStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new UnderlineSpan(), first.length(), allStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * set不同颜色字体 用于后半段文字设为白色并加下划线
     */
    public static SpannableString setFontColorSize3(String first, String second) {
        String allStr = first + second;
        SpannableString msp = new SpannableString(allStr);
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                first.length(), allStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new UnderlineSpan(), first.length(), allStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * 按长度截取文本，超出时末尾加省略号 非ASCII字符按三个长度计算
     */
    public static String handleText(String text, int length) {

        if (TextUtils.isEmpty(text)) {

            return text;
        }
        // count is a weighted length where any char at or above U+0080 counts three and others
        // one; index keeps the last position where the count hit the limit exactly or where a wide
        // char pushed it one or two past.
        int count = 0;//设初始值0

        int index = 0;
        //循环字符串
        for (int i = 0; i < text.length(); i++) {

            char item = text.charAt(i);

            //判断是否为非ASCII字符
            if (item >= '\u0080') {
                count += 3;
            } else {
                count += 1;
            }

            if (length == count || (item >= '\u0080' && (length + 1 == count || length + 2 == count))) {

                index = i;
            }
        }

        // Text that fits is returned whole, otherwise it is cut before index and "..." is added.
        // With length 4, "abcdef" hits 4 at i = 3, totals 6 and gives "abc..."; with length 10,
        // "ab中中中" counts 1, 2, 5, 8, 11, records i = 4 and gives "ab中中...".
        if (count <= length) return text;

        return text.substring(0, index) + "...";
    }

    /**
     * 按长度截取文本 非ASCII字符按两个长度计算
     */
    public static String getTargetLengthText(String text, int length) {

        if (TextUtils.isEmpty(text)) {

            return text;
        }

        // Wide chars count two here; the test at the top of each pass returns the chars before i
        // once the count already meets the limit, so a length of zero or less gives an empty
        // string.
        int count = 0;//设初始值0

        int index = 0;
        //循环字符串
        for (int i = 0; i < text.length(); i++) {

            if (count >= length) {

                return text.substring(0, i);
            }

            char item = text.charAt(i);

            //判断是否为非ASCII字符
            if (item >= '\u0080') {
                count += 2;
            } else {
                count += 1;
            }

            if (length == count || (item >= '\u0080' && length + 1 == count)) {

                index = i;
            }
        }

        // Reached only when the loop finishes: with length 3, "ab中文" already returned "ab中" from
        // the early exit at i = 3, while "ab中" ends with count 4 and is cut at index 2 to "ab".
        if (count <= length) return text;

        return text.substring(0, index);
    }

    /**
     * 获取隐藏星号的电话号码
     */
    public static String getPhoneNumWithStar() {

        // An empty string comes back when no user is loaded or the user name is missing or six
        // chars or shorter.
        if (UserUtil.getUser() == null) return "";
        String phonenum = UserUtil.getUserName();

        if (TextUtils.isEmpty(phonenum) || phonenum.length() <= 6) return "";

        StringBuilder sb = new StringBuilder();

        char c;

        for (int i = 0; i < phonenum.length(); i++) {

            c = phonenum.charAt(i);

            // Positions 3 to 6 are replaced, so four chars are hidden: "12345678" becomes
            // "123****8".
            if (i >= 3 && i <= 6) {

                sb.append('*');
            } else {

                sb.append(c);
            }
        }

        return sb.toString();
    }

    /**
     * 判断是否在虚拟机
     */
    public static boolean isEmulator() {

        return EasyProtectorLib.checkIsRunningInEmulator();
    }

    /**
     * 检测Xposed
     */
    public static boolean isXposedExist() {

        return EasyProtectorLib.checkIsXposedExist();
    }

    /**
     * 模拟器 或者  xp框架在
     */
    public static boolean isEmulatorOrXposedExist() {
        // Both checks come from EasyProtectorLib; the second runs only when no emulator is found.
        return isEmulator() || isXposedExist();
    }

    /**
     * Minimum gap in milliseconds, shared by all four isNotFastAction variants.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1500;
    /**
     * Each variant has its own last-call time, so separate controls are debounced apart; starting
     * at zero lets the first call pass.
     */
    private static long lastClickTime;

    // 防止快速点击控件多次触发事件
    public static boolean isNotFastAction() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The time is saved even when the call is rejected, so the gap is measured from the
        // previous call: after a passing call at 10000 ms, calls at 10800 and 12000 ms both return
        // false (gaps 800 and 1200).
        lastClickTime = curClickTime;
        return flag;
    }

    private static long lastClickTime2;

    // 防止快速点击控件多次触发事件
    public static boolean isNotFastAction2() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime2) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime2 = curClickTime;
        return flag;
    }

    private static long lastClickTime3;

    // 防止快速点击控件多次触发事件
    public static boolean isNotFastAction3() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime3) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime3 = curClickTime;
        return flag;
    }

    private static long lastClickTime4;

    // 防止快速点击控件多次触发事件
    public static boolean isNotFastAction4() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime4) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime4 = curClickTime;
        return flag;
    }

    /**
     * Returns the first stored BraceletManageStatusBean; when none exists it saves a new default
     * bean first, so later calls load that same record.
     */
    public static BraceletManageStatusBean getManageStatusBean(Context mContext) {
        List<BraceletManageStatusBean> braceletManageStatusBeans = DataUtil.getInstance(mContext).loadAll(BraceletManageStatusBean.class);
        BraceletManageStatusBean mBraceletManageStatus;
        if (braceletManageStatusBeans == null || braceletManageStatusBeans.size() == 0) {
            mBraceletManageStatus = new BraceletManageStatusBean();
            DataUtil.getInstance(mContext).saveOrUpdate(mBraceletManageStatus);
        } else {
            mBraceletManageStatus = braceletManageStatusBeans.get(0);
        }
        return mBraceletManageStatus;
    }

    /**
     * 将整个byte数组 按照 数据分割的方式 分割成一份一份小的byte数组
     * 数据量太大设备无法接受，需要分一包一包来发送，该方法将整体的分割成一小包一小包的发送
     *
     * @param ary      需要分割的主数组
     * @param subSize  分割的每个小包数据的长度
     * @return 分割后的数据包列表
     */
    public static List<byte[]> splitAry(byte[] ary, int subSize) {
        // count is the ceiling of ary.length / subSize: 10 bytes with subSize 4 give packets of 4,
        // 4 and 2; an empty array gives an empty list, and subSize 0 throws ArithmeticException.
        int count;
        if(ary.length % subSize == 0){
            count = ary.length / subSize;
        }else{
            count = ary.length/subSize + 1;
        }

        List<List<Byte>> subAryList = new ArrayList<List<Byte>>();

        for (int i = 0; i < count; i++) {
            int index = i * subSize;

            List<Byte> list = new ArrayList<Byte>();
            int j = 0;
            while (j < subSize && index < ary.length) {
                list.add(ary[index++]);
                j++;
            }
            subAryList.add(list);
        }

        // The boxed lists are copied into primitive arrays sized to each packet, so only the last
        // one may be shorter than subSize.
        List<byte[]> subAry = new ArrayList<byte[]>();

        for (int i = 0; i < subAryList.size(); i++) {
            List<Byte> subList = subAryList.get(i);

            byte[] subAryItem = new byte[subList.size()];

            for (int j = 0; j < subList.size(); j++) {
                subAryItem[j] = subList.get(j);
            }

            subAry.add(subAryItem);
        }

        return subAry;
    }

    /**
     * 是否绑定了手环（存在其他数据源）
     */
    public static boolean isBindBracelet() {
        EventMessageStep useOtherDataSource = StepUtil.getUseOtherDataSource();

        // A non-null extra data source from StepUtil is what counts as a bound bracelet.
        if(useOtherDataSource != null) return true;

        return false;
    }

    public static String parseTime(int get) {
        // Values below 10 get one leading zero: 7 gives "07", 12 gives "12".
        if (get < 10) {
            return "0" + get;
        } else {
            return get + "";
        }
    }

    public static int getDataSourceStatus(Context context) {
        // Read from SPUtil under "DataSourceStatus" with 0 as default; setDataSourceStatus writes
        // the same key and is annotated for 0 to 2.
        return (int) SPUtil.get(context,"DataSourceStatus",0);
    }

    public static void setDataSourceStatus(Context context, @IntRange(from = 0, to = 2) int onlineStatus){
        SPUtil.put(context,"DataSourceStatus", onlineStatus);
    }




    /**
     * Picks a permission-screen intent by LshOSUtils.getRomType() and starts it. Returns false
     * when the ROM is unmatched, which opens generic settings, or when the start throws, which
     * starts getSettingIntent() instead; true otherwise.
     */
    public static boolean gotoPermissionSetting(Activity context) {
        boolean success = true;
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String packageName = context.getPackageName();
        LshOSUtils.ROM romType = LshOSUtils.getRomType();
        switch (romType) {
            case MIUI:
                String rom = getMiuiVersion();

                // V6/V7 and V8/V9 open different editor activities with the package as extra; any
                // other value, including null from getMiuiVersion, falls back to app details.
                if ("V6".equals(rom) || "V7".equals(rom)) {
                    intent.setAction("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", packageName);
                } else if ("V8".equals(rom) || "V9".equals(rom)) {
                    intent.setAction("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", packageName);
                } else {
                    // The replacement intent adds its own NEW_TASK flag, as the flag set earlier
                    // goes with the old intent.
                    intent = getAppDetailsSettingsIntent(packageName);
                }
                break;
            case Flyme:
                intent.setAction("com.meizu.safe.security.SHOW_APPSEC");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra("packageName", packageName);
                break;
            case EMUI:
                intent.putExtra("packageName", packageName);
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
                break;
            case ColorOS:
                intent.putExtra("packageName", packageName);
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.PermissionManagerActivity"));
                break;
            case Sony:
                intent.putExtra("packageName", packageName);
                intent.setComponent(new ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity"));
                break;
            case LG:
                intent.setAction("android.intent.action.MAIN");
                intent.putExtra("packageName", packageName);
                ComponentName comp = new ComponentName("com.android.settings",
                        "com.android.settings.Settings$AccessLockSummaryActivity");
                intent.setComponent(comp);
                break;
            case EUI:
                intent.putExtra("packageName", packageName);
                intent.setComponent(new ComponentName("com.letv.android.letvsafe",
                        "com.letv.android.letvsafe.PermissionAndApps"));
                break;
            case SamSung:
            case SmartisanOS:
                // 比较传统的设置方式，跳转本应用的详情页
                intent = getAppDetailsSettingsIntent(packageName);
                break;
            default:
                // 未适配的机型跳转系统设置界面
                intent.setAction(Settings.ACTION_SETTINGS);
                L.i("没有适配该机型, 跳转普通设置界面");
                success = false;
                break;
        }

        // 如果失败则启动普通的管理界面
        try {
            // If this start throws, the generic settings screen is started; an exception from that
            // second start reaches the caller.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(getSettingIntent());
            L.i("无法跳转权限界面, 开始跳转普通设置界面");
            success = false;
        }

        return success;
    }


    /**
     * Runs getprop and takes the first output line; null comes back on IOException or when there
     * is no output.
     */
    private static String getMiuiVersion() {
        String propName = "ro.miui.ui.version.name";
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            LshIOUtils.close(input);
        }
        L.i("MiuiVersion = " + line);
        return line;
    }

    /**
     * @return 获取应用程序信息设置界面的Intent
     */
    public static Intent getAppDetailsSettingsIntent(String packageName) {
        // Opens this app's entry in system app details through a package: URI.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent getSettingIntent() {
        return new Intent(Settings.ACTION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

}
