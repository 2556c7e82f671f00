/*
 * String codes shared across the app. App type, inspection round and house type are Chinese
 * labels, while dispatch state, report file type, trade kind, dispatch mode and archive flags are
 * numeric strings.
 */
package com.gartavex.constant;

/**
 * Describe: 配置
 */

public class AppConstant {

    public static final String APP_TYPE_HOUSE = "验房";//APP类型验房
    public static final String APP_TYPE_HEAT = "热成像";//APP类型热成像
    public static final String APP_TYPE_AIR = "空气检测";//APP类型空气检测
    public static final String APP_TYPE_HELP = "辅验";//APP类型辅验
    public static final String APP_TYPE_HOST = "主验";//APP类型主验

    public static final String CHECK_TYPE_FIRST = "初验";//验收验次：初
    public static final String CHECK_TYPE_COMPLEX = "复验";//验收验次：复

    public static final String HOUSE_TYPE_HAIR = "毛坯";//房屋类型毛坯
    public static final String HOUSE_TYPE_GOODS = "精装";//房屋类型精装

    /**
     * Several groups reuse "1" and "2", so a value means nothing without knowing which field it
     * came from.
     */
    public static final String SEND_NO_SERVICE = "1";//未派单
    public static final String SEND_IN_SERVICE = "2";//已开单
    public static final String SEND_YES_SERVICE = "3";//已接单

    public static final String REPORT_FILE = "1";//分享文件类型1
    public static final String REPORT_FILE_HEAT = "2";//分享文件类型2
    public static final String REPORT_FILE_AIR = "3";//分享文件类型3

    public static final String TRADE_YES_CHECK = "2";//验房交易
    public static final String TRADE_NO_CHECK = "1";//委托交易

    public static final String TRADE_YES_DISPATCH = "2";//是否单独派单
    public static final String TRADE_NO_DISPATCH = "1";//是否单独派单

    public static final String MASTER_YES_LIMIT = "2";//电子档案否
    public static final String MASTER_NO_LIMIT = "1";//电子档案是
}
