/*
 * App-wide constants: the page types CommonWebActivity reads from EXTRA_URL_TYPE_ID, the switch
 * for the real-person certification check, and the case-record fields a new CaseUploadReq starts
 * from.
 */
package me.dradefen.client.base;

public class MyConstants {

    public static final int SHARE_ID_PRIZE = 1;
    /**
     * CommonWebActivity shows the share button for this type.
     */
    public static final int SHARE_ID_NEWS = 2;
    /**
     * CommonWebActivity treats this type as a match (activity) page.
     */
    public static final int SHARE_ID_MATCH = 3;

    /**
     * When true the wallet and red-packet screens ask the server whether real-person
     * certification is needed.
     */
    public static boolean isOpenRpCert = false;

    public static String CASE_EDIT_TIME = "";
    public static String CASE_EDIT_TYPE = "";
    public static String CASE_EDIT_HOSPITAL = "";
    public static String CASE_EDIT_DEPARTMENT = "";
    public static String CASE_EDIT_DOCTOR = "";
    public static String CASE_EDIT_EXPRESS = "";
    public static String CASE_EDIT_REASON = "";
    public static String CASE_EDIT_RESULT = "";
    public static String CASE_EDIT_ADVICE = "";
    public static String CASE_EDIT_MEDICT = "";
    public static String CASE_EDIT_INSPECTION = "";
    public static String CASE_EDIT_RECORD = "";

    public static String CASE_EDIT_REASON_Urls = "";
    public static String CASE_EDIT_RESULT_Urls = "";
    public static String CASE_EDIT_ADVICE_Urls = "";
    public static String CASE_EDIT_MEDICT_Urls = "";
    public static String CASE_EDIT_INSPECTION_Urls = "";
    public static String CASE_EDIT_RECORD_Urls = "";
}
