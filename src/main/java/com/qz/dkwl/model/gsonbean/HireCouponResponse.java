/*
 * Plain holder for a status code, a message and a paged list of coupon rows; there is no logic.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;

public class HireCouponResponse {
    public int statusCode;
    public String message;
    public DataBean data;

    public static class DataBean extends CommonPageItem<RowsBean> {
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing HireCouponResponse
     * and needs one to be created.
     */
    public class RowsBean implements Serializable {
        public int userId;
        public String userName;
        public long receiveTime;
        public int receiveCount;
        public int discId;
        public String couponName;
        public double money;
        public int useCondition;
        public String startDate;
        public String stopDate;
        public int periods;
        public int pageSize;
        public int currPage;
        public int useState;
    }
}
