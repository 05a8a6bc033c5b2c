/*
 * Holds a response with a message, a status code and a Data payload. Data.rows is a list of
 * transOrders groups, each wrapping a list of transOrder records, so a reader walks
 * getData().getRows() and then each group's getTransOrders(). Accessors only store and return
 * fields, so any level can be null if never set. Each transOrder carries send and receive
 * addresses with latitude and longitude pairs, weight, pay, times and two distance values.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;
import java.util.List;

public class GetNearbyOrdersResponse {
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * message and statusCode are set independently of data. A caller must null-check getData()
     * whatever the status.
     */
    String message;
    int statusCode;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    Data data;

    /**
     * Data, transOrders and transOrder are inner, not static, classes. Code outside a response
     * instance must create them as response.new Data(), and each instance keeps a hidden reference
     * to its enclosing response.
     */
    public class Data implements Serializable {
        public List<transOrders> getRows() {
            return rows;
        }

        public void setRows(List<transOrders> rows) {
            this.rows = rows;
        }

        List<transOrders> rows;

    }

    /**
     * Despite its plural lower-case name, this is a grouping wrapper whose only content is the
     * transOrders list of transOrder records.
     */
    public class transOrders implements Serializable {
        public List<transOrder> getTransOrders() {
            return transOrders;
        }

        public void setTransOrders(List<transOrder> transOrders) {
            this.transOrders = transOrders;
        }

        List<transOrder> transOrders;
    }

    /**
     * One order record. Its fields are package-private, so code outside this package goes through
     * the accessors.
     */
    public class transOrder implements Serializable {
        String trorNumber;
        long trorCreateTime;

        public double getTotalDistance() {
            return totalDistance;
        }

        public void setTotalDistance(double totalDistance) {
            this.totalDistance = totalDistance;
        }

        /**
         * totalDistance and myDistance are separate doubles. Neither is computed from the latitude
         * and longitude fields here, so each holds only what was set.
         */
        double totalDistance;

        public int getTrorId() {
            return trorId;
        }

        public void setTrorId(int trorId) {
            this.trorId = trorId;
        }

        public String getTrorReceivedetail() {
            return trorReceivedetail;
        }

        public void setTrorReceivedetail(String trorReceivedetail) {
            this.trorReceivedetail = trorReceivedetail;
        }

        /**
         * Receive latitude and longitude are separate doubles. An unset record reads as 0.0, 0.0,
         * which cannot be told apart from a real point at those coordinates.
         */
        public double getTrorReceivelat() {
            return trorReceivelat;
        }

        public void setTrorReceivelat(double trorReceivelat) {
            this.trorReceivelat = trorReceivelat;
        }

        public double getTrorReceivelng() {
            return trorReceivelng;
        }

        public void setTrorReceivelng(double trorReceivelng) {
            this.trorReceivelng = trorReceivelng;
        }

        public double getTrorHeavy() {
            return trorHeavy;
        }

        public void setTrorHeavy(double trorHeavy) {
            this.trorHeavy = trorHeavy;
        }

        public String getTrorCommodityname() {
            return trorCommodityname;
        }

        public void setTrorCommodityname(String trorCommodityname) {
            this.trorCommodityname = trorCommodityname;
        }

        int trorId;
        String trorReceivedetail;
        double trorReceivelat;
        double trorReceivelng;
        double trorHeavy;
        String trorCommodityname;


        double myDistance;

        public String getTrorSenddetail() {
            return trorSenddetail;
        }

        public void setTrorSenddetail(String trorSenddetail) {
            this.trorSenddetail = trorSenddetail;
        }

        public double getTrorSendlat() {
            return trorSendlat;
        }

        public void setTrorSendlat(double trorSendlat) {
            this.trorSendlat = trorSendlat;
        }

        public double getTrorSendlng() {
            return trorSendlng;
        }

        public void setTrorSendlng(double trorSendlng) {
            this.trorSendlng = trorSendlng;

        }

        public double getMyDistance() {
            return myDistance;
        }

        public void setMyDistance(double myDistance) {
            this.myDistance = myDistance;
        }

        public String getPlannerName() {
            return plannerName;
        }

        /**
         * The argument, named plannerAvatar, is stored into plannerName, and getPlannerName
         * returns it.
         */
        public void setPlannerName(String plannerAvatar) {
            this.plannerName = plannerAvatar;
        }

        public String getPlannerPhone() {
            return plannerPhone;
        }

        public void setPlannerPhone(String plannerPhone) {
            this.plannerPhone = plannerPhone;
        }

        /**
         * Two String fields declared on one line. Both start as null.
         */
        String plannerName,plannerPhone;

        public long getTrorCreateTime() {
            return trorCreateTime;
        }

        public void setTrorCreateTime(long trorCreateTime) {
            this.trorCreateTime = trorCreateTime;
        }

        public String getTrorNumber() {
            return trorNumber;
        }

        public void setTrorNumber(String trorNumber) {
            this.trorNumber = trorNumber;
        }

        public long getTrorStartTime() {
            return trorStartTime;
        }

        public void setTrorStartTime(long trorStartTime) {
            this.trorStartTime = trorStartTime;
        }

        /**
         * A double here, unlike the String field of the same name in
         * GetEmployersOrderDetailResponse.TransOrder. Code that moves values between the two needs
         * an explicit conversion.
         */
        public double getTrorTranspay() {
            return trorTranspay;
        }

        public void setTrorTranspay(double trorTranspay) {
            this.trorTranspay = trorTranspay;
        }

        /**
         * Plain long timestamps with no unit applied. 0 means never set.
         */
        long trorStartTime;
        double trorTranspay;


        String trorSenddetail;
        double trorSendlat;
        double trorSendlng;
    }
}
