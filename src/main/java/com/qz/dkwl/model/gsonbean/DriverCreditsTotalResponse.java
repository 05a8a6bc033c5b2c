package com.qz.dkwl.model.gsonbean;

public class DriverCreditsTotalResponse {

    /**
     * data : {"totalCredits":50,"usableCredits":90}
     * message : success
     * statusCode : 200
     */

    public DataBean data;
    public String message;
    public int statusCode;

    /**
     * Only the two credit totals. Each stays 0 when its key is absent.
     */
    public static class DataBean {
        /**
         * totalCredits : 50
         * usableCredits : 90
         */

        public int totalCredits;//:总累计积分
        public int usableCredits;//:可用积分
    }
}
