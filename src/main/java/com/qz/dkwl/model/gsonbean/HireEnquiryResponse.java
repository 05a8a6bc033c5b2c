/*
 * Plain holder for a status code, a message and a paged list of enquiry rows, with public fields
 * and no logic.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;

public class HireEnquiryResponse {
    public int statusCode;
    public String message;
    public DataBean data;

    /**
     * Fixes the type argument of CommonPageItem to RowsBean, the row type of this response.
     */
    public static class DataBean extends CommonPageItem<RowsBean> {
    }

    /**
     * Static, unlike the coupon row class, so instances stand alone without an outer response
     * object.
     */
    public static class RowsBean implements Serializable {
        public String trinSendcontacts;
        public String trinSendphone;
        public double totalDistance;
        public String trinSendcompany;
        public long putTime;
        public int packagingType;
        public String plannerPhone;
        public String commodityName;
        public String trinReceivecompany;
        public double resultPay;
        public String trinReceivecontacts;
        public int bulk;
        public String sendDtial;
        public int goodsHeavy;
        public double trorReceiveLat;
        public String receiveDetail;
        public long createTime;
        public double trorReceiveLng;
        public String trinReceivephone;
        public double trorSendLat;
        public double trorSendLng;
    }
}
