/*
 * Copies the status, result and memo entries of a payment result map into fields, which are read
 * through getters and joined by toString.
 */
package com.norvivex.kjdr.utils;

import java.util.Map;

/**
 * 支付结果，读自 PayTask.payV2 返回的 map
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A missing key leaves its field null; the map is read only here, so later changes to it
        // are not seen.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    /**
     * "9000" means paid.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
