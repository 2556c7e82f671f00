/*
 * Key names for values the app keeps in MMKV: tokens, user name and id, nickname, privacy clause,
 * system user info, list style and region settings.
 */
package com.gartavex.constant;

/**
 * Describe: MMKV常量
 */
public class MMKVConstant {

    public static final String BLUE_CONFIG = "blue_config";//默认存储配置

    public static final String ACCESS_TOKEN = "access_token";//用户令牌
    public static final String REFRESH_TOKEN = "refresh_token";//刷新令牌
    public static final String USER_NAME = "user_name";//用户名
    public static final String NICK_NAME = "nick_name";//昵称
    public static final String USER_ID = "user_id";//用户名id
    public static final String PRIVACY_CLAUSE = "privacy_clause";//隐私条款

    public static final String SYS_USER = "sys_user";//系统用户信息

    public static final String LIST_STYLE_SPECE = "list_style_spece";//列表风格与建筑规范

    public static final String CUSTOM_REGION_CONFIG = "custom_region_config";//地区自定义分割

}
