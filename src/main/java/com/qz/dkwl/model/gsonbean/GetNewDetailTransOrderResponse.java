/*
 * Holds a response with a message, a status code and one Data object describing a single order.
 * Data covers the parties and phones on both ends, driver and vehicle fields, addresses with
 * coordinates, several timestamps, amounts, and a list of Picslist pictures. Data and Picslist are
 * inner classes, so each instance belongs to an enclosing response. Every accessor only reads or
 * writes one field, nothing is computed or validated, and unset fields keep Java defaults of 0,
 * 0.0 or null.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;
import java.util.List;

public class GetNewDetailTransOrderResponse {

    /**
     * statusCode, message and data are set separately. Nothing here ensures data is non-null for
     * any status, so callers must check getData() for null.
     */
    String message;
    Data data;
    int statusCode;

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

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * An inner class, so outside code creates it with response.new Data(), and each instance holds
     * an implicit reference to its response. Fields are declared first and their accessors follow,
     * matched by exact field name.
     */
    public class Data implements Serializable {

        /**
         * An int with no range check, so any value set is returned unchanged. 0 is also what an
         * unset field reads as.
         */
        int cancelOrder ;
        String brandName;
        String drivName;
        String file1;


        /**
         * Capitalisation differs between trinReceiveCompany and trinSendCompany on one side and
         * trinReceivecontacts and trinSendcontacts on the other. The accessor names follow each
         * field exactly, e.g. getTrinReceiveCompany but getTrinReceivecontacts.
         */
        String trinReceiveCompany;
        String trinReceivecontacts;
        String trinReceivephone;
        String trinSendCompany;
        String trinSendcontacts;
        String trinSendphone;

        String trorOrderstatus;
        /**
         * Five timestamp fields, trorStartTime, trorFinishTime, trorCreateTime, trorRealStartTime
         * and trorSendTime, are independent longs. Nothing orders them, so a finish time of 0 only
         * means it was never set, not that it comes before the start.
         */
        long trorStartTime;
        long trorFinishTime;
        String trorSenddetail;
        String trorReceivedetail;
        long trorCreateTime;

        /**
         * totalDistance, trorHeavy and trorTranspay are doubles, so derived figures use
         * floating-point arithmetic. With trorHeavy unset at 0.0, trorTranspay / trorHeavy gives
         * Infinity, or NaN when pay is also 0.0, rather than throwing.
         */
        double totalDistance;
        double trorHeavy;
        double trorTranspay;

        String userAvatar;
        String userPhone;
        String trorNumber;
        String cahePlate;
        int trorId;

        String trorCommodityname;
        String trinUsername;
        String trinUserphone;

        /**
         * Send and receive coordinates are separate doubles. An unset pair reads as 0.0, 0.0,
         * indistinguishable from a real point there.
         */
        double trorSendlat;
        double trorSendlng;
        double trorReceivelat;
        double trorReceivelng;
        long trorRealStartTime;

        public long getTrorRealStartTime() {
            return trorRealStartTime;
        }

        public void setTrorRealStartTime(long trorRealStartTime) {
            this.trorRealStartTime = trorRealStartTime;
        }

        /**
         * parentId is an int that reads 0 when unset, so 0 cannot mark "no parent" apart from a
         * real id of 0.
         */
        int parentId;

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public List<Picslist> getPics() {
            return pics;
        }

        public void setPics(List<Picslist> pics) {
            this.pics = pics;
        }

        /**
         * pics is public while every other field is package-private. Code anywhere can read or
         * replace the list directly, and getPics and setPics reach the same reference.
         */
        public List<Picslist> pics;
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

        public String getTrinUsername() {
            return trinUsername;
        }

        public void setTrinUsername(String trinUsername) {
            this.trinUsername = trinUsername;
        }

        public String getTrinUserphone() {
            return trinUserphone;
        }

        public void setTrinUserphone(String trinUserphone) {
            this.trinUserphone = trinUserphone;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public double getTrorTranspay() {
            return trorTranspay;
        }

        public void setTrorTranspay(double trorTranspay) {
            this.trorTranspay = trorTranspay;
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

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCahePlate() {
            return cahePlate;
        }

        public void setCahePlate(String cahePlate) {
            this.cahePlate = cahePlate;
        }

        public int getCancelOrder() {
            return cancelOrder;
        }

        public void setCancelOrder(int cancelOrder) {
            this.cancelOrder = cancelOrder;
        }

        public String getDrivName() {
            return drivName;
        }

        public void setDrivName(String drivName) {
            this.drivName = drivName;
        }

        public String getFile1() {
            return file1;
        }

        public void setFile1(String file1) {
            this.file1 = file1;
        }

        public String getTrinReceiveCompany() {
            return trinReceiveCompany;
        }

        public void setTrinReceiveCompany(String trinReceiveCompany) {
            this.trinReceiveCompany = trinReceiveCompany;
        }

        public String getTrinReceivecontacts() {
            return trinReceivecontacts;
        }

        public void setTrinReceivecontacts(String trinReceivecontacts) {
            this.trinReceivecontacts = trinReceivecontacts;
        }

        public String getTrinReceivephone() {
            return trinReceivephone;
        }

        public void setTrinReceivephone(String trinReceivephone) {
            this.trinReceivephone = trinReceivephone;
        }

        public String getTrinSendCompany() {
            return trinSendCompany;
        }

        public void setTrinSendCompany(String trinSendCompany) {
            this.trinSendCompany = trinSendCompany;
        }

        public String getTrinSendcontacts() {
            return trinSendcontacts;
        }

        public void setTrinSendcontacts(String trinSendcontacts) {
            this.trinSendcontacts = trinSendcontacts;
        }

        public String getTrinSendphone() {
            return trinSendphone;
        }

        public void setTrinSendphone(String trinSendphone) {
            this.trinSendphone = trinSendphone;
        }

        public long getTrorCreateTime() {
            return trorCreateTime;
        }

        public void setTrorCreateTime(long trorCreateTime) {
            this.trorCreateTime = trorCreateTime;
        }

        public long getTrorFinishTime() {
            return trorFinishTime;
        }

        public void setTrorFinishTime(long trorFinishTime) {
            this.trorFinishTime = trorFinishTime;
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

        public String getTrorOrderstatus() {
            return trorOrderstatus;
        }

        public void setTrorOrderstatus(String trorOrderstatus) {
            this.trorOrderstatus = trorOrderstatus;
        }

        public String getTrorReceivedetail() {
            return trorReceivedetail;
        }

        public void setTrorReceivedetail(String trorReceivedetail) {
            this.trorReceivedetail = trorReceivedetail;
        }

        public long getTrorSendTime() {
            return trorSendTime;
        }

        public void setTrorSendTime(long trorSendTime) {
            this.trorSendTime = trorSendTime;
        }

        /**
         * trorSendTime is declared near its accessors, far from the other timestamps. It still
         * behaves as a plain long defaulting to 0.
         */
        long trorSendTime;

        public long getTrorStartTime() {
            return trorStartTime;
        }

        public void setTrorStartTime(long trorStartTime) {
            this.trorStartTime = trorStartTime;
        }

        public String getTrorSenddetail() {
            return trorSenddetail;
        }

        public void setTrorSenddetail(String trorSenddetail) {
            this.trorSenddetail = trorSenddetail;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }

    /**
     * One picture entry, not a list. Each holds a single pic string and an int poundPicType, and
     * Data.pics is the list of these entries.
     */
    public class Picslist implements Serializable{
        String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getPoundPicType() {
            return poundPicType;
        }

        public void setPoundPicType(int poundPicType) {
            this.poundPicType = poundPicType;
        }

        /**
         * Defaults to 0 when unset, so a 0 cannot be told apart from a missing value.
         */
        int poundPicType;
    }
}
