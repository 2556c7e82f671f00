/*
 * Small string helpers for random alphanumeric tokens, checking optional numeric input, and
 * zero-padded serial numbers.
 */
package com.gartavex.base.utils;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * 字符串工具
 */
public class StrUtils {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 指定长度的随机字母数字串
     */
    public static String getComplexRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62 letters and digits.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 空串（未填写）或数字（可带小数）为有效
     */
    public static boolean isValidNumber(String str) {
        // Only plain decimals pass: "12" and "12.5" do, while ".5", "1." and "-3" do not. Null
        // counts as empty.
        return TextUtils.isEmpty(str) || str.matches("\\d+(\\.\\d+)?");
    }

    /**
     * 三位流水号，如 7 -> 007
     */
    public static String serialNum(Integer num) {
        // Wider values are not cut: 1234 gives "1234" and -7 gives "-07".
        return String.format(Locale.CHINA, "%03d", num);
    }
}
