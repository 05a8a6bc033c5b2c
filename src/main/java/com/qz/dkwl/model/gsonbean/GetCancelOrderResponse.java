/*
 * Gson reply for a cancelled order. Its nested Data carries the cancel reason, the early payment
 * text, the creation time as a long, the transport number and the audit result. Data stays null
 * when the reply has no data field.
 */
package com.qz.dkwl.model.gsonbean;

/**
 * A cancelled order's after-sale record; auditResult 1 in review, 2 passed, 3 not passed.
 */
public class GetCancelOrderResponse extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        String trceReason;
        String earlyPay;
        long createTime;
        String transNumber;
        int auditResult;

        public String getTrceReason() {
            return trceReason;
        }

        public String getEarlyPay() {
            return earlyPay;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getTransNumber() {
            return transNumber;
        }

        public int getAuditResult() {
            return auditResult;
        }
    }
}
