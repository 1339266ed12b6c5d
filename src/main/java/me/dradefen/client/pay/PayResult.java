/*
 * Splits a payment result string made of brace-wrapped key=value parts into status, result and
 * memo, which toString and the getters then expose.
 */
package me.dradefen.client.pay;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝支付结果，解析 PayTask.pay 返回的 "resultStatus={9000};memo={...};result={...}"
 */
public class PayResult {

    /**
     * Captures a word key and the text between "={" and the first "}" that is followed by ";" or
     * by the end, so "result={a}b}" yields "a}b"; DOTALL lets values span lines.
     */
    private static final Pattern PARAM = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;|$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // Null or empty input leaves all three fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        Matcher matcher = PARAM.matcher(rawResult);
        // Unknown keys are skipped, and a repeated key keeps its last value.
        while (matcher.find()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("result".equals(key)) {
                result = value;
            } else if ("memo".equals(key)) {
                memo = value;
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
