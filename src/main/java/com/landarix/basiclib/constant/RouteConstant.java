/*
 * Holds path strings of the form "/Group/Name" that name app screens, so every caller shares one
 * spelling. Because they are static final String constants, the compiler copies their values into
 * each caller, so changing one requires rebuilding those callers.
 */
package com.landarix.basiclib.constant;

public class RouteConstant {
    /**
     * The first segment groups routes: for example, APP_MY_BOX and APP_DEVICE_DETAIL both sit
     * under /DeviceTail, while APP_WAKE sits under /Guide.
     */
    public static final String APP_MAIN = "/App/Main";
    public static final String APP_LOGIN = "/FlLogin/Login";
    public static final String APP_WAKE = "/Guide/Wake";//醒来
    public static final String APP_HELP = "/Guide/Help";//帮助
    public static final String APP_ADD_NORMAL = "/Guide/AddNormalBox";//是否添加普通盒子手绘
    public static final String APP_SEARCH_DEVICE = "/DeviceTail/SearchDevice";//搜寻设备
    public static final String APP_CONNECT_SUCCESS = "/Guide/ConnectSuccess";//连接设备成功
    public static final String APP_DEVICE_DETAIL = "/DeviceTail/DeviceTailActivity";//盒子详情页
    public static final String APP_PERSON_EDIT = "/Mine/PersonEdit";//个人资料编辑
    public static final String APP_REMIND_SETTING = "/Mine/RemindSetting";//提醒设置
    public static final String APP_ABOUT = "/Mine/about";//关于
    public static final String APP_FAQ = "/Mine/Faq";//常见问题
    public static final String APP_CONTACT_US = "/Mine/ContactUs";//联系我们
    public static final String APP_TERMS = "/Mine/terems";//隐私政策
    public static final String APP_FEEDBACK = "/Mine/FeedBack";//意见反馈
    public static final String APP_TUTORIAL = "/Mine/Tutorial";//使用教程
    public static final String APP_MY_BOX = "/DeviceTail/MyBox";//我的药盒

    /**
     * This and the next constant carry the same description but point to different paths,
     * DeviceManger and DeviceMangerLimited.
     */
    public static final String APP_SET_TIME_REMIND = "/RemindersMain/DeviceManger";//设置时间提醒
    public static final String APP_SET_TIME_REMIND_LIMITED = "/RemindersMain/DeviceMangerLimited";//设置时间提醒
    public static final String APP_SELECT_DEVICE = "/RemindersMain/SelectDevice";//选择盒子
    public static final String APP_A1310_RING_DETAIL = "/DeviceTail/A1310RingDetail";//铃声详情
    public static final String APP_A1310_FINGERPRINT = "/DeviceTail/A1310FingerPrint";//指纹设置
}
