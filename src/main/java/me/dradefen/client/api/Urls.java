/*
 * Holds the fixed web addresses the client opens or calls, built by appending path segments to a
 * few base prefixes. Most entries are pages for embedded web views (rules, agreements, about,
 * news, invitations); a few point to API endpoints or an outside consultation service. Some
 * constants end in a query key with an empty value, such as user_token= or userId=, so callers
 * must append the value before use.
 */
package me.dradefen.client.api;

public class Urls {
    /**
     * Unlike every other field here, this flag is public and mutable, so any code can change it at
     * runtime; it has no effect on the constants below, which are fixed when the class loads.
     */
    public static boolean isDebug = true;

    /**
     * Private, so it is reached only through the news and activity constants built from it; its
     * path ends in a hash route, so the segments appended after it select a page inside that
     * single web app.
     */
    private static final String HOST_BASE_WEB = "https://www.app-server.example/api/h5-app/#/";
    /**
     * Also ends in a hash route: for example MINING_RULE appends mining-rule after the '#/', so
     * the server receives one base path and the page chosen is decided client-side.
     */
    public static final String HOST_BASE_WEB_V2 = "https://api.web-server.example/h5/#/";
    /**
     * Plain API prefix with no hash route; nothing in this class builds on it.
     */
    public static final String HOST_BASE = "https://www.app-server.example/api/";

    //新闻H5
    public static final String HOST_NEWS = HOST_BASE_WEB + "news/";

    //h5页面的测试用域名
    public static final String HOST_NEWSS = HOST_BASE_WEB + "newss/";

    //H5域名
    public static final String H5_POWER_STRATECY = "https://www.app-server.example/api/h5/power_strategy";
    /**
     * Written as a full address rather than built from a base prefix, so moving the server means
     * editing it separately.
     */
    public static final String IS_INSURE = "https://www.app-server.example/api/insure/is_insure";

    //邀请好友的规则h5页面
    public static final String H5_INVITE_RULE = "https://www.app-server.example/api/h5/invite_rule";
    //发币规则h5页面
    public static final String H5_DRAW_RULE = "https://www.app-server.example/api/h5/draw_rule";
    //偷矿的规则h5页面
    public static final String H5_STEAL_MINE_RULE = "https://www.app-server.example/api/h5/steal_mine_rule";
    //关于我们h5页面
    public static final String H5_ABOUT = "https://www.app-server.example/api/h5/about";
    //隐私协议h5页面
    public static final String H5_PRIVACY = "https://www.app-server.example/api/h5/privacy";


    //挖矿详情
    public static final String MINING_RULE = Urls.HOST_BASE_WEB_V2 + "mining-rule";
    //注册规则
    public static final String REGISTER_RULE_RULE = Urls.HOST_BASE_WEB_V2 + "news-detail?news_id=1";
    //白名单规则
    public static final String WHITE_LIST = Urls.HOST_BASE_WEB_V2 + "white-list";
    //签到规则
    public static final String SIGN_RULE = Urls.HOST_BASE_WEB_V2 + "sign-in-rule";
    //邀请规则
    public static final String INVITE_RULE = Urls.HOST_BASE_WEB_V2 + "invitation-rule";
    //邀请列表
    public static final String INVITE_LIST = Urls.HOST_BASE_WEB_V2 + "invite-list?user_token=";
    //747空投币规则
    public static final String TOKEN_RULE = Urls.HOST_BASE_WEB_V2 + "token-rule";
    //租赁指定协议
    public static final String TOKEN_AGREEMENT = Urls.HOST_BASE_WEB_V2 + "token-agreement";
    //算力规则
    public static final String COMPUTE_RULE = Urls.HOST_BASE_WEB_V2 + "computing-power-rule";
    //AIDX和AIDH规则
    public static final String AIDX_AIDH_RULE = Urls.HOST_BASE_WEB_V2 + "welfare-detail";
    //关于我们
    public static final String ABOUT_US = Urls.HOST_BASE_WEB_V2 + "about-me";

    //手环控制规则
    public static final String BRACELET_RULE = Urls.HOST_BASE_WEB_V2 + "brancelet-rule";

    //747空投币详情
    public static final String PRODUCT_DETAIL = Urls.HOST_BASE_WEB_V2 + "goods-content";
    //比人
    public static final String BIT_MAN = Urls.HOST_BASE_WEB_V2 + "bit-people";
    //比人基本信息
    public static final String BITMAN_BASIC_INFO = Urls.HOST_BASE_WEB_V2 + "bit-people-basic-info";
    //找对手
    public static final String FIND_MATCH = Urls.HOST_BASE_WEB_V2 + "challenge";
    //找对手 @竞猜
    public static final String FIND_GUESS = Urls.HOST_BASE_WEB_V2 + "guess";
    //新闻
    public static final String NEWS_DETAIL = Urls.HOST_BASE_WEB_V2 + "news-detail";

    //移动活动列表
    public static final String HOST_WEB_ACTIVELISTS = HOST_BASE_WEB + "activelists?userId=";
    //移动活动详情
    public static final String HOST_WEB_ACTIVELISTS_DETAIL = HOST_BASE_WEB + "activejudge?app=android&userId=";

    //咨询医生
    public static final String ASK_DOCTOR_LINK = "http://web.medlinker.com/h5/interlocution-pay/index.html?med_channel=tianyi";
    //咨询医生基础api
    public static final String ASK_DOCTOR_BASE = "https://openapi.medlinker.com/";

}
