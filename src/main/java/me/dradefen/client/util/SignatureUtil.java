/*
 * Builds request headers holding one RSA2 signature. The signature covers a string made from fixed
 * fields, a millisecond timestamp and the request body serialized by Gson. Keys are sorted, joined
 * as key=value pairs with &, signed with RSAUtilByAli, and the URL-encoded signature becomes the
 * only returned header.
 */
package me.dradefen.client.util;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dradefen.client.util.encrypt.RSAUtilByAli;

public class SignatureUtil {

    @QVMProtect
    public static Map<String, String> getHeadersMap() {
        // With no body, bizContent is signed as an empty string.
        return getHeadersMap4ComplexV2(null);
    }

    @QVMProtect
    public static Map<String, String> getHeadersMap(Object object) {
        return getHeadersMap4ComplexV2(object);
    }

    /**
     * @param jsonObject 请求内容
     */
    @QVMProtect
    public static Map<String, String> getHeadersMap4ComplexV2(Object jsonObject) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        Gson instance = gsonBuilder.create();
        String json = "";
        if (jsonObject != null) {
            json = instance.toJson(jsonObject);
        }
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("X-Version", "1.0");
        dataMap.put("X-Signature-Type", "RSA2");
        dataMap.put("X-Timestamp", time);
        dataMap.put("bizContent", json);
        List<String> keyList = new ArrayList<>(dataMap.keySet());
        // Natural String order puts upper-case keys first, so the signed text reads
        // X-Signature-Type=RSA2&X-Timestamp=<ms>&X-Version=1.0&bizContent=<json>.
        Collections.sort(keyList);  //升序

        int indexEnd = keyList.size() - 1;

        StringBuilder signContent = new StringBuilder();

        for (int i = 0; i < keyList.size(); i++) {
            String key = keyList.get(i);

            signContent.append(key).append("=").append(dataMap.get(key));
            if (i < indexEnd) {
                signContent.append("&");
            }
        }
        String sign = null; //特殊符号需要编码
        try {
            sign = RSAUtilByAli.rsa256Sign(new String(signContent), RSAUtilByAli.privateKey, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url_Encode = URLEncoder.encode(sign);

        // The signed timestamp, version and signature type are not put in the returned map.
        ArrayMap<String, String> headersMap = new ArrayMap<>();
        headersMap.put("X-Signature", url_Encode);
        return headersMap;
    }
}
