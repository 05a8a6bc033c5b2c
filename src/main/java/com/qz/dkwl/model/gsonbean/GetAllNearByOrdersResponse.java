/*
 * Response for nearby transport orders: a status code, a message and a paged Data of TransTask
 * entries. Data takes its paging shape from CommonPageItem with TransTask as the type argument and
 * adds nothing of its own. Each TransTask is Serializable. It holds the order id and number,
 * commodity name, weight, transport pay, send and receive addresses and companies, planner name
 * and phone, a total distance, a separate myDistance, and three long time values. Every field has
 * a plain getter and setter, and no value is computed here.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;

public class GetAllNearByOrdersResponse {


    /**
     * statusCode : 200
     * message : success
     * data : {"rows":[...],"total":2}
     */

    int statusCode;
    /**
     * Unlike in the address bean, the status code is an int, so a missing code reads 0 rather than
     * null.
     */
    String message;
    /**
     * rows : 附近货单列表
     * total : 2
     */

    Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so it has no members beyond what CommonPageItem
     * provides.
     */
    public class Data extends CommonPageItem<TransTask>{
    }

    /**
     * Implements Serializable, while the enclosing response class does not.
     */
    public class TransTask implements Serializable{
        /**
         * millStartTime, trorStartTime and trorCreateTime are longs with no unit stated here.
         * Nothing converts between them, so each is read on its own.
         */
        long millStartTime;
        String plannerName;
        String plannerPhone;
        String trinReceiveCompany;
        String trinSendCompany;
        /**
         * totalDistance and myDistance are two independent values. Nothing in this class computes
         * myDistance from coordinates; it only holds what is set.
         */
        double totalDistance;
        String trorCommodityname;
        /**
         * A double here, while EmployerOrder keeps its trorHeavy as a String, so the same name
         * carries different types across beans.
         */
        double trorHeavy;
        /**
         * An int here, while EmployerOrder stores trorId as a String, so comparing the two needs a
         * conversion.
         */
        int trorId;
        String trorNumber;
        String trorReceivedetail;
        String trorSenddetail;
        /**
         * A double, so sums of pay values can pick up binary rounding, as 0.1 + 0.2 does.
         */
        double trorTranspay;
        double myDistance;
        long trorStartTime;
        long trorCreateTime;

        public long getTrorStartTime() {
            return trorStartTime;
        }

        public void setTrorStartTime(long trorStartTime) {
            this.trorStartTime = trorStartTime;
        }

        public long getTrorCreateTime() {
            return trorCreateTime;
        }

        public void setTrorCreateTime(long trorCreateTime) {
            this.trorCreateTime = trorCreateTime;
        }

        public String getTrinSendCompany() {
            return trinSendCompany;
        }

        public void setTrinSendCompany(String trinSendCompany) {
            this.trinSendCompany = trinSendCompany;
        }

        public String getTrinReceiveCompany() {
            return trinReceiveCompany;
        }

        public void setTrinReceiveCompany(String trinReceiveCompany) {
            this.trinReceiveCompany = trinReceiveCompany;
        }

        public double getMyDistance() {
            return myDistance;
        }

        /**
         * Like every setter here, this one stores the value without any check, so negative or zero
         * distances pass through.
         */
        public void setMyDistance(double myDistance) {
            this.myDistance = myDistance;
        }

        public long getMillStartTime() {
            return millStartTime;
        }

        public void setMillStartTime(long millStartTime) {
            this.millStartTime = millStartTime;
        }

        public String getPlannerName() {
            return plannerName;
        }

        public void setPlannerName(String plannerName) {
            this.plannerName = plannerName;
        }

        public String getPlannerPhone() {
            return plannerPhone;
        }

        public void setPlannerPhone(String plannerPhone) {
            this.plannerPhone = plannerPhone;
        }

        public double getTotalDistance() {
            return totalDistance;
        }

        public void setTotalDistance(double totalDistance) {
            this.totalDistance = totalDistance;
        }

        public String getTrorCommodityname() {
            return trorCommodityname;
        }

        public void setTrorCommodityname(String trorCommodityname) {
            this.trorCommodityname = trorCommodityname;
        }

        public double getTrorHeavy() {
            return trorHeavy;
        }

        public void setTrorHeavy(double trorHeavy) {
            this.trorHeavy = trorHeavy;
        }

        public int getTrorId() {
            return trorId;
        }

        public void setTrorId(int trorId) {
            this.trorId = trorId;
        }

        public String getTrorNumber() {
            return trorNumber;
        }

        public void setTrorNumber(String trorNumber) {
            this.trorNumber = trorNumber;
        }

        public String getTrorReceivedetail() {
            return trorReceivedetail;
        }

        public void setTrorReceivedetail(String trorReceivedetail) {
            this.trorReceivedetail = trorReceivedetail;
        }

        public String getTrorSenddetail() {
            return trorSenddetail;
        }

        public void setTrorSenddetail(String trorSenddetail) {
            this.trorSenddetail = trorSenddetail;
        }

        public double getTrorTranspay() {
            return trorTranspay;
        }

        public void setTrorTranspay(double trorTranspay) {
            this.trorTranspay = trorTranspay;
        }
    }
}
