/*
 * Stores and looks up step-count records through the DataUtil singleton. The record types are a
 * sensor snapshot (StepData), a server baseline (TodayStep), a start-up core counter baseline
 * (CoreStep) and its last saved value (LastSavedCoreStep), a third-party source (EventMessageStep,
 * DeviceCount) and a daily tip marker. "Today" is always the yyyy-MM-dd form of TimeManager's
 * service time. Save methods stamp records with that date, and the is…Saved checks compare a
 * loaded record's date against it. The class also turns a step count into calorie and kilometre
 * strings, and keeps static flags that other code can read and set.
 */
package me.dradefen.client.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.bean.DeviceCount;
import me.dradefen.client.entity.bean.EventMessageStep;
import me.dradefen.client.entity.bean.NewDayShowEntity;
import me.dradefen.client.util.step.bean.CoreStep;
import me.dradefen.client.util.step.bean.LastSavedCoreStep;
import me.dradefen.client.util.step.bean.StepData;
import me.dradefen.client.util.step.bean.TodayStep;

/**
 * <p>
 * 计步相关工具类
 * </p>
 */
public class StepUtil {

    // 是否切换用户
    public static boolean isSwitchUser = false;
    public static int baseSensorNewUserStep = 0;

     /**
      * 保存当前时间的步数、时间，超过98800步的不保存
      */
     public static void saveTodayStep(StepData stepData) {
         if (null == stepData){
             return;
         }
         // A count of exactly 98800 is still saved, while 98801 or more is dropped with no error
         // and no write. A null argument is ignored the same way.
         if (stepData.getStep() > 98800) {
             return;
         }
         DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
         dataUtil.saveOrUpdate(stepData);
     }

     /**
      * 获取当前时间所保存的步数、时间
      */
    public static StepData getTodayStep(String date) {
        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        // Loads whatever is stored for StepData under the given date key. Null comes back as null,
        // otherwise it is cast to StepData.
        Object obj = dataUtil.load(StepData.class, date);
       return obj == null ? null : (StepData)obj;
    }

    public static void saveServerStep(int step) {

        // Both the timestamp and the date string come from the service time, not the device clock.
        // The same yyyy-MM-dd format is later used by getServerStep and isInitServerSaved.
        long lastSavingTime = TimeManager.getInstance().getServiceTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String lastSavingDate = format.format(new Date(TimeManager.getInstance().getServiceTime()));

        TodayStep todayStep = new TodayStep(lastSavingDate, lastSavingTime, step);

        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        dataUtil.saveOrUpdate(todayStep);
    }

    public static TodayStep getServerStep() {

        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        // Looks the baseline up under today's date string from getTodayDate(), not under any
        // stored timestamp.
        return dataUtil.load(TodayStep.class, getTodayDate());
    }



    /**
     * 保存传感器缓存步数
     */
    public static void saveCoreStep(int step) {

        // The record carries the current service date so that isTodaySavedCoreStep can compare it
        // with the current day.
        long lastSavingTime = TimeManager.getInstance().getServiceTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String lastSavingDate = format.format(new Date(lastSavingTime));

        LastSavedCoreStep lastSaveCoreStep = new LastSavedCoreStep(lastSavingDate, lastSavingTime, step);

        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        dataUtil.saveOrUpdate(lastSaveCoreStep);
    }


    public static LastSavedCoreStep getCoreStep() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = format.format(TimeManager.getInstance().getServiceTime());

        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        return dataUtil.load(LastSavedCoreStep.class, nowDate);
    }

    public static boolean isTodaySavedCoreStep() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = format.format(TimeManager.getInstance().getServiceTime());

        // getCoreStep already loads under today's date, and the check below also requires the
        // loaded record's own date field to match.
        LastSavedCoreStep initTodayStep = getCoreStep();

        if (initTodayStep == null || nowDate == null) {
            return false;
        }

        // True only when a record exists and its stored date string equals the current service
        // date exactly. Any other case gives false.
        if (initTodayStep.getDate().equals(nowDate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 清除当前步数
     */
    public static void deleteSavedStep() {
        // Removes every StepData record. A storage exception is printed and swallowed, so the
        // caller gets no sign that the delete failed.
        try {
            DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
            dataUtil.deleteAll(StepData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除服务器步数
     */
    public static void deleteTodayStep() {
        try {
            DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
            // Follows the same print-and-swallow pattern as deleteSavedStep, applied to all server
            // baseline records.
            dataUtil.deleteAll(TodayStep.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 清除当前缓存步数
     */
    public static void deleteAllCoreStep() {
        try {
            DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
            // Removes every CoreStep, meaning baselines of all days, not only today's.
            dataUtil.deleteAll(CoreStep.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 清除设备步数
     */
    public static void deleteStep() {
        try {
            DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
            // Clearing DeviceCount also removes the entry tagged "10097" that saveDeviceStep
            // writes.
            dataUtil.deleteAll(DeviceCount.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断当天初始步数-服务器 是否已输入
     */
    public static boolean isInitServerSaved() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = format.format(new Date(TimeManager.getInstance().getServiceTime()));


        // Uses the same two-step test as isTodaySavedCoreStep: a record must load for today and
        // its date must equal today's string.
        TodayStep initTodayStep = getServerStep();

        if (initTodayStep == null || nowDate == null) {
            return false;
        }

        if (initTodayStep.getDate().equals(nowDate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 记录刚启动看核心计步器的初始化步数
     */
    public static void saveInitCoreStep(int step) {

        long lastSavingTime = TimeManager.getInstance().getServiceTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String lastSavingDate = format.format(new Date(lastSavingTime));

        // The start-up baseline is a separate CoreStep class from the LastSavedCoreStep written by
        // saveCoreStep. Deleting one kind leaves the other in place.
        CoreStep todayStep = new CoreStep(lastSavingDate, lastSavingTime, step);

        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        dataUtil.saveOrUpdate(todayStep);
    }


    /**
     * 获取刚启动看核心计步器的初始化步数
     */
    public static CoreStep getInitCoreStep() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = format.format(new Date(TimeManager.getInstance().getServiceTime()));

        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        return dataUtil.load(CoreStep.class, nowDate);
    }

    /**
     * 将运动步数当前时间记录
     */
    public static void saveSportInitDay() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = format.format(TimeManager.getInstance().getServiceTime());

        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        // Only the date string is handed to DataUtil. getSportInitDay reads it back and
        // isTodaySportInit compares it with getTodayDate().
        dataUtil.saveSportsInitTodayData(nowDate);
    }

    /**
     * 清除上次记录的核心计步器的折算值
     */
    public static void deleteAllLastSavedCoreStep() {
        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        // This method has no try/catch, unlike the delete helpers above, so a storage exception
        // reaches the caller.
        dataUtil.deleteAll(LastSavedCoreStep.class);
    }

    /**
     * 根据时间来判断是否将刚启动看核心计步器的步数保存过
     */
    public static boolean isInitCoreSaved() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = format.format(TimeManager.getInstance().getServiceTime());


        CoreStep initTodayStep = getInitCoreStep();

        if (initTodayStep == null || nowDate == null) {
            return false;
        }

        // Returns true only when a CoreStep exists and its date equals the current service date.
        if (initTodayStep.getDate().equals(nowDate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除核心计步器的绝对值
     */
    public static void deleteCore(String CURRENT_DATE) {
        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        // Deletes only the CoreStep stored under the given date key and does not catch exceptions.
        dataUtil.delete(CoreStep.class, CURRENT_DATE);
    }

    /**
     * 删除核心计步器折算值
     */
    public static void deleteLastCore(String CURRENT_DATE) {
        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        // Removes only the LastSavedCoreStep stored for that date and leaves other days in place.
        dataUtil.delete(LastSavedCoreStep.class, CURRENT_DATE);
    }


    /**
     * 获取运动当前时间
     */
    public static String getSportInitDay() {
        return DataUtil.getInstance(AppApplication.getContext())
                .getSportsInitedTodayData();
    }


    /**
     * 运动当前时间是否为打开APP的当前时间
     */

    public static boolean isTodaySportInit() {
        String sportInitDay = getSportInitDay();
        String todayDate = getTodayDate();
        // A null or empty stored day counts as not initialised. Otherwise the result is an exact
        // match against today's service date string.
        if (TextUtils.isEmpty(sportInitDay)) {
            return false;
        } else if (todayDate.equals(sportInitDay)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 获取传感器的卡路里
     * @param context
     * @param step
     * @return
     */
    public static String getEnengy(Context context, int step) {

        // Negative counts give "0", while zero steps fall through and format as "0.00".
        if (step < 0) {
            return "0";
        }

        //消耗的大卡=距离*体重*系数
        double enegy = step * 60 * 0.5 * 1.036 / 1000;
        // step * 60 is evaluated in int before widening to double. Example: 10000 steps gives
        // 10000*60*0.5*1.036/1000 = 310.8, returned as "310.80". The decimal separator follows the
        // default locale.
        return String.format("%.2f", enegy);
    }

    /**
     * 获取传感器的距离 ，单位公里
     * @param step
     * @return
     */
    public static String getDistance(int step) {
        double stepPeriod = 0.5;// 步长

        // Uses 0.5 m per step, divided by 1000 to give kilometres. For example, 10000 steps give
        // "5.00" and 1234 steps give 0.617, shown as "0.62". There is no guard for negatives, so
        // -100 gives "-0.05".
        double distance = stepPeriod * step / 1000;
        // 对distance进行四舍五入
        return String.format("%.2f", distance);

    }

    public static String getTodayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // This is the shared notion of today for getServerStep and isTodaySportInit: the service
        // time formatted in the device's default time zone.
        Date date = new Date(TimeManager.getInstance().getServiceTime());
        return sdf.format(date);
    }




    /**
     * 保存第三方数据源
     */
    public static void saveUseOtherDataSource(EventMessageStep bindDeviceBean) {
        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        // Saves without an explicit key, whereas the overload below passes a date string to
        // DataUtil as the key.
        dataUtil.saveOrUpdate(bindDeviceBean);
    }

    /**
     * 以指定的键保存第三方数据源
     */
    public static void saveUseOtherDataSource(EventMessageStep bindDeviceBean, String date) {
        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        dataUtil.saveOrUpdate(date, bindDeviceBean);
    }

    public static EventMessageStep getUseOtherDataSource(){

        EventMessageStep deviceBracelet = null;

        // Returns the first EventMessageStep in whatever order storage gives them, or null when
        // none is stored.
        List<EventMessageStep> braceletBeans = DataUtil.getInstance(AppApplication.getContext()).getDataStorage().loadAll(EventMessageStep.class);

        if (braceletBeans != null && braceletBeans.size() > 0) {

            deviceBracelet = braceletBeans.get(0);
        }

        return deviceBracelet;
    }

    /**
     * 判断是否插入了第三方数据源
     */
    public static boolean isUseOtherDataSource(){
        boolean isUse = false;

        List<EventMessageStep> braceletBeans = DataUtil.getInstance(AppApplication.getContext()).getDataStorage().loadAll(EventMessageStep.class);

        // Becomes true as soon as one EventMessageStep is stored, whatever its contents.
        if (braceletBeans != null && braceletBeans.size() != 0) {

            isUse = true;
        }

        return isUse;
    }

    public static void deleteOtherDataSource() {
        try {
            DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
            // Removes all EventMessageStep records, and storage exceptions are printed and
            // swallowed.
            dataUtil.deleteAll(EventMessageStep.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void deleteOtherDataStep() {
        try {
            DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
            // Clears the same EventMessageStep records as deleteOtherDataSource.
            dataUtil.deleteAll(EventMessageStep.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 保存读取第三方数据源的最新的步数
     */
    public static void saveDeviceStep(int totalStep,String name,String name_en){
        DeviceCount deviceCount = new DeviceCount();
        // The type "10097" is the tag that getDeviceStep searches for. The timestamp comes from
        // the device clock, unlike the service time used elsewhere in this class.
        deviceCount.setType("10097");
        deviceCount.setName(name);
        deviceCount.setName_en(name_en);
        deviceCount.setTimesStamp(System.currentTimeMillis());
        deviceCount.setNum1(totalStep);
        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        dataUtil.saveOrUpdate(deviceCount);
    }

    public static  DeviceCount getDeviceStep(){
        DeviceCount deviceData = null;

        List<DeviceCount> deviceCounts = DataUtil.getInstance(AppApplication.getContext()).getDataStorage().loadAll(DeviceCount.class);
        if (deviceCounts != null && deviceCounts.size() > 0) {

            // Returns the first DeviceCount tagged "10097" and ignores any later ones. Returns
            // null when there is none.
            for (DeviceCount deviceCount : deviceCounts) {
                if ("10097".equals(deviceCount.getType())) {
                    deviceData = deviceCount;
                    break;
                }
            }
        }

        return deviceData;
    }

    public static void  saveNewDayTipDate(){
        long lastSavingTime = TimeManager.getInstance().getServiceTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String lastSavingDate = format.format(new Date(lastSavingTime));
        // Records the current service date. isTodaySaveNewDayTipDate later compares this date with
        // today.
        NewDayShowEntity newDayShowEntity = new NewDayShowEntity(lastSavingDate);
        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        dataUtil.saveOrUpdate(newDayShowEntity);
    }


    /**
     * 判断今天是否已记录新一天提示
     */
    public static boolean isTodaySaveNewDayTipDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = format.format(TimeManager.getInstance().getServiceTime());
        NewDayShowEntity initTodayStep = getLastNewDayDialogShowDate();
        if (initTodayStep == null || nowDate == null) {
            return false;
        }
        // True only when a record exists and its date equals today's service date string.
        if (initTodayStep.getDate().equals(nowDate)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 获取今天的新一天提示记录
     * @return
     */


    public static  NewDayShowEntity getLastNewDayDialogShowDate(){

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = format.format(TimeManager.getInstance().getServiceTime());

        DataUtil dataUtil = DataUtil.getInstance(AppApplication.getContext());
        // Looks the record up under today's service date string in the same yyyy-MM-dd format used
        // by saveNewDayTipDate.
        return dataUtil.load(NewDayShowEntity.class, nowDate);
    }
}
