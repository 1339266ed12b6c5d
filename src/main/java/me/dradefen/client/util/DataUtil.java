/*
 * Wraps one IDataStorage from the xiaofei datastorage library in a process-wide singleton, keeping
 * strings as keyed preferences and beans as records. getInstance puts the passed context in a
 * static field before touching SingletonHolder, so the holder's first load builds DataUtil and its
 * storage from the first caller's context; later contexts are stored but not used for storage.
 * Other methods forward to that storage, adding defaults for missing keys.
 */
package me.dradefen.client.util;

import android.content.Context;

import com.zhuoting.health.bean.HeartInfo;
import com.zhuoting.health.bean.SleepInfo;

import java.util.List;

import xiaofei.library.datastorage.DataStorageFactory;
import xiaofei.library.datastorage.IDataStorage;

/**
 * 把共享参数和数据库操作合并了缓存工具类
 */

public class DataUtil {

    private static IDataStorage dataStorage;
    private static Context mContext;

    private DataUtil(Context context) {
        // The null check keeps the storage created once even if the constructor runs again.
        if (dataStorage == null) {
            dataStorage = DataStorageFactory.getInstance(context, 0);
        }
    }

    /**
     * 静态内部类单例
     */
    private static class SingletonHolder {

        private static final DataUtil instance = new DataUtil(mContext);
    }

    public static DataUtil getInstance(Context context) {

        mContext = context;
        return SingletonHolder.instance;
    }

    public IDataStorage getDataStorage() {
        return dataStorage;
    }

    /**
     * preferences 保存用户信息
     *
     * @param key
     * @param value
     */
    public void savePreferences(String key, String value) {
        // The library takes the value first and the key second; getPreferences reads it back as a
        // String, and the getters below treat a null result as missing.
        dataStorage.storeOrUpdate(value, key);
    }

    /**
     * preferences 获取用户key保存数据
     *
     * @param key
     */
    public String getPreferences(String key) {
        return dataStorage.load(String.class, key);
    }


    /**
     * 清空所有数据
     */
    public void deleteAll() {

        dataStorage.clear();
    }

    /**
     * 保存国家码
     *
     * @param countryCode
     */
    public void saveCountryCode(String countryCode) {

        savePreferences("COUNTRY_CODE", countryCode);
    }

    public String getCountryCode() {
        String countryCode = getPreferences("COUNTRY_CODE");

        // A missing code defaults to "86".
        if (countryCode == null) {

            //默认中国+86
            countryCode = "86";

        }
        return countryCode;
    }

    /**
     * 保存国家
     *
     * @param countryName
     */
    public void saveCountryName(String countryName) {

        savePreferences("COUNTRY_NAME", countryName);
    }


    public  String getSportsInitedTodayData() {
        String countryName = getPreferences("SP_TODAY_DATA");

        // A missing value becomes an empty string, so this getter does not return null.
        if (countryName == null) {

            countryName = "";

        }
        return countryName;
    }


    public  void saveSportsInitTodayData( String countryName) {
        savePreferences("SP_TODAY_DATA", countryName);
    }

    /**
     * 获取保存的国家名字
     */
    public String getCountryName() {

        String countryName = getPreferences("COUNTRY_NAME");

        if (countryName == null) {

            //默认中国
            countryName = "1".equals("" + Store.getLanguage()) ? "China" : "中国";

        }
        return countryName;
    }

    /**
     * 保存或更新数据 适用于一个bean  一条记录
     *
     * @param object
     */
    public void saveOrUpdate(Object object) {
        dataStorage.storeOrUpdate(object);
    }

    /**
     * 保存睡眠数据集合
     *
     * @param sleepInfos
     */
    public void saveSleepList(List<SleepInfo> sleepInfos) {
        dataStorage.storeOrUpdate(sleepInfos);
    }

    /**
     * 保存心率数据集合
     *
     * @param heartInfos
     */
    public void saveHeartList(List<HeartInfo> heartInfos) {
        dataStorage.storeOrUpdate(heartInfos);
    }


    /**
     * 清楚所有同表的数据  删除同表 数据
     *
     * @param cls
     * @param <T>
     */
    public <T> void deleteAll(Class<T> cls) {

        dataStorage.deleteAll(cls);
    }

    /**
     * 清楚所有同表并特定条件的
     *
     * @param key 多数据源 的。。就删除一条  key数据
     * @param <T>
     */
    public <T> void deleteOtherDataSource(Class<T> cls, String key) {
        // Same storage call as delete(Class, String): removes the record kept under key for that
        // class.
        dataStorage.delete(cls, key);
    }

    /**
     * 批量删除多个表的数据
     *
     * @param datas
     * @param <T>
     */
    public <T> void deleteOtherDataSource(List<Class<T>> datas) {
        dataStorage.delete(datas);
    }

    /**
     * 根据bean对象的key删除 单条数据
     *
     * @param key
     */
    public <T> void delete(Class<T> cls, String key) {
        dataStorage.delete(cls, key);
    }


    /**
     * 保存或更新数据 适用于一个bean  一条记录
     *
     * @param key
     * @param object
     */
    public void saveOrUpdate(String key, Object object) {
        // Keyed form of saveOrUpdate; load(cls, key) reads it back with the same key.
        dataStorage.storeOrUpdate(object, key);
    }

    /**
     * 获取数据bean的一条数据
     *
     * @param cls
     * @param key
     * @param <T>
     */
    public <T> T load(Class<T> cls, String key) {
        return dataStorage.load(cls, key);
    }

    public <T> List<T> loadAll(Class<T> cls){
        return dataStorage.loadAll(cls);
    }
}
