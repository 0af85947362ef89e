/*
 * Adds request parameters before sending: with timestamping on, the current Unix time in seconds
 * and the device's time-zone offset; with signing on, an MD5 signature over the parameters. The
 * signed text is built by sorting the keys, dropping device_model and Country, joining the pairs
 * as key=value&, and appending the signkey pair. It is then hex-encoded from the MD5 of its UTF-8
 * bytes. Because time and timezone are added first, they are covered by the signature.
 */
package com.zhouyou.http.interceptor;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * <p>描述：自定义动态请求参数加签（带时间戳）</p>
 */
public class CustomSignInterceptor extends BaseDynamicInterceptor<CustomSignInterceptor> {
    public static final String SIGNKEY = "signkey";
    public static final String SIGNKEYVALUE = "YOUR_SIGN_KEY";

    //处理并添加时区偏移
    private String formatOffset(int offset) {
        // Integer division truncates toward zero, and the minutes are made positive and written as
        // hundredths of an hour. For example, 19800000 ms gives hour 5, min 30, then 30/60*100 =
        // 50, so "5.50". Likewise, -12600000 ms gives hour -3 and min -30 turned to 30, so
        // "-3.50", and a 45-minute part gives ".75".
        int hour = offset / (60 * 60 * 1000);
        int min = offset % (60 * 60 * 1000) / (60 * 1000);
        if (min < 0) min *= -1;
        String offHour =
                (hour) + "." + ((int) (((float) min / (float) 60) * 100));
        return offHour;
    }

    //获取当前时区偏移
    private String getTimeZone() {
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone timeZone = calendar.getTimeZone();
            //判断是否夏令时
            boolean bInDaylightTime = timeZone.inDaylightTime(new Date());
            int offsetMillis;
            // During daylight saving the DST amount is added to the raw offset, so the string
            // reflects the offset in force now rather than the standard one.
            if (bInDaylightTime) {//是夏令时
                offsetMillis = timeZone.getRawOffset() + timeZone.getDSTSavings();
            } else {
                offsetMillis = timeZone.getRawOffset();
            }
            return formatOffset(offsetMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure yields an empty timezone value instead of an exception.
        return "";
    }

    //添加排序
    private LinkedHashMap<String, String> orderHashMapByOldMap(LinkedHashMap<String, String> oldmap) {
        ArrayList<String> list = new ArrayList<String>();
        LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> entry : oldmap.entrySet()) {
            list.add(entry.getKey());
        }
        // Natural String order is case-sensitive, so keys starting with uppercase letters sort
        // before lowercase ones.
        Collections.sort(list);
        for (int i = 0; i < list.size(); i++) {
            String key = list.get(i);
            String value = oldmap.get(key);
            // The excluded keys are left out of the signed text only; the request map itself still
            // keeps them.
            if (!key.equals("device_model") && !key.equals("Country")) {
                result.put(key, value);
            }
        }
        return result;
    }

    //签名计算方式
    private String sign(LinkedHashMap<String, String> defaultParams) {
        try {
            LinkedHashMap<String, String> logMap = defaultParams;
            logMap = orderHashMapByOldMap(logMap);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : logMap.entrySet()) {
                sb.append(entry.getKey() + "=" + (entry.getValue()));
                sb.append("&");
            }
            // The key pair is not sorted with the others and always comes last, after the trailing
            // & of the final parameter.
            sb.append(SIGNKEY + "=" + SIGNKEYVALUE);
            String sign = strToMD5(sb.toString());

            return sign;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure the sign parameter is sent as an empty string.
        return "";
    }

    public static String strToMD5(String strHex2MD5) {

        int i;
        StringBuffer buf = new StringBuffer();
        byte[] bytes = null;
        try {
            bytes = MessageDigest.getInstance("MD5").digest(strHex2MD5.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        // Each signed byte is mapped to 0..255 and zero-padded to two hex digits, so the 16-byte
        // digest becomes 32 lowercase hex characters; byte -1 becomes 255, "ff", and byte 10
        // becomes "0a".
        for (int offset = 0; offset < bytes.length; offset++) {
            i = bytes[offset];
            if (i < 0)
                i += 256;
            if (i < 16)
                buf.append("0");

            String sRet = Integer.toHexString(i);
            buf.append(sRet);
        }

        return buf.toString();
    }

    /**
     * 返回一个新的请求参数
     */
    @Override
    public LinkedHashMap<String, String> dynamic(LinkedHashMap<String, String> requestParamsMap) {
        // The incoming map is changed in place and the same instance is returned.
        if (this.isTimeStamp()) {
            requestParamsMap.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            requestParamsMap.put("timezone", getTimeZone());
        }
        if (this.isSign()) {
            requestParamsMap.put("sign", sign(requestParamsMap));
        }
        return requestParamsMap;
    }
}
