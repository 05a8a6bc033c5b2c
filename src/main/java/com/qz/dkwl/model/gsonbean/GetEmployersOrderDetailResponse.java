/*
 * Holds a three-level response: a status code and message, then a list of EmployerOrder records,
 * each carrying its own list of TransOrder records. A reader walks getData(), then each order's
 * getTransOrders(). Every member is a field behind a getter and setter that only stores or returns
 * it, with no checks and no derived values, so a caller reads exactly what was last stored. Unset
 * fields keep Java's defaults: 0 for ints and longs, 0.0 for doubles, null for strings and lists.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer response does not implement Serializable, unlike its two nested classes, so Java
 * serialization works on single EmployerOrder or TransOrder objects rather than on a whole
 * response. Its fields are package-private, so code outside this package must use the accessors.
 */
public class GetEmployersOrderDetailResponse {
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

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it show
     * up in this response. The result is null if nothing was set.
     */
    public List<EmployerOrder> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * up through getData().
     */
    public void setData(List<EmployerOrder> data) {
        this.data = data;
    }

    /**
     * statusCode, message and data are independent fields. Nothing here ties a status value to a
     * message or to whether data is null, so callers must check each one on its own.
     */
    int statusCode;
    String message;
    List<EmployerOrder> data;

    /**
     * Static nested, so it can be built as new GetEmployersOrderDetailResponse.EmployerOrder()
     * without an outer instance. Its transOrders list holds TransOrder objects, which are
     * Serializable too. An order and its child records can therefore be serialized together, as
     * long as the list implementation itself is serializable.
     */
    public static class EmployerOrder implements Serializable {
        public int getTrinId() {
            return trinId;
        }

        public void setTrinId(int trinId) {
            this.trinId = trinId;
        }

        public String getTrinNumber() {
            return trinNumber;
        }

        public void setTrinNumber(String trinNumber) {
            this.trinNumber = trinNumber;
        }

        public String getTrorCommodityname() {
            return trorCommodityname;
        }

        public void setTrorCommodityname(String trorCommodityname) {
            this.trorCommodityname = trorCommodityname;
        }

        public long getTrorCreatetime() {
            return trorCreatetime;
        }

        public void setTrorCreatetime(long trorCreatetime) {
            this.trorCreatetime = trorCreatetime;
        }

        public String getTrorOrderStatus() {
            return trorOrderStatus;
        }

        public void setTrorOrderStatus(String trorOrderStatus) {
            this.trorOrderStatus = trorOrderStatus;
        }

        public int getTrorPackaging() {
            return trorPackaging;
        }

        public void setTrorPackaging(int trorPackaging) {
            this.trorPackaging = trorPackaging;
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

        /**
         * trorHeavy is a double here, while trorRemainheavy in this class and trorHeavy in
         * TransOrder are Strings. Comparing or subtracting them needs an explicit parse such as
         * Double.parseDouble on the string side, which throws NumberFormatException on null or
         * non-numeric text.
         */
        public double getTrorHeavy() {
            return trorHeavy;
        }

        public void setTrorHeavy(double trorHeavy) {
            this.trorHeavy = trorHeavy;
        }

        public double getTrorMoney() {
            return trorMoney;
        }

        public void setTrorMoney(double trorMoney) {
            this.trorMoney = trorMoney;
        }

        public String getTrorRemainheavy() {
            return trorRemainheavy;
        }

        public void setTrorRemainheavy(String trorRemainheavy) {
            this.trorRemainheavy = trorRemainheavy;
        }

        public int getTrinNeedpoop() {
            return trinNeedpoop;
        }

        public void setTrinNeedpoop(int trinNeedpoop) {
            this.trinNeedpoop = trinNeedpoop;
        }

        public int getTrinRecordpoop() {
            return trinRecordpoop;
        }

        public void setTrinRecordpoop(int trinRecordpoop) {
            this.trinRecordpoop = trinRecordpoop;
        }

        public String getTrinRecorddetail() {
            return trinRecorddetail;
        }

        public void setTrinRecorddetail(String trinRecorddetail) {
            this.trinRecorddetail = trinRecorddetail;
        }

        public String getTrinSendcompany() {
            return trinSendcompany;
        }

        public void setTrinSendcompany(String trinSendcompany) {
            this.trinSendcompany = trinSendcompany;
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

        public String getTrinReceivecompany() {
            return trinReceivecompany;
        }

        public void setTrinReceivecompany(String trinReceivecompany) {
            this.trinReceivecompany = trinReceivecompany;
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

        public long getTrinPlanpickuptime() {
            return trinPlanpickuptime;
        }

        public void setTrinPlanpickuptime(long trinPlanpickuptime) {
            this.trinPlanpickuptime = trinPlanpickuptime;
        }
        /**
         * trorStatus is an int and trorOrderStatus is a String. They are separate fields, and
         * setting one never updates the other.
         */
        public int getTrorStatus() {
            return trorStatus;
        }

        public void setTrorStatus(int trorStatus) {
            this.trorStatus = trorStatus;
        }

        int trorStatus;
        int trinId;
        String trinNumber;
        String trorCommodityname;
        /**
         * Timestamps are held as raw longs with no unit or time zone applied here, so any
         * conversion or formatting is left to the caller.
         */
        long trorCreatetime;
        String trorOrderStatus;
        int trorPackaging;
        String trorReceivedetail;
        String trorSenddetail;
        double trorHeavy;
        double trorMoney;
        /**
         * trorRemainheavy is kept as text, so arithmetic against the double trorHeavy needs
         * parsing first. For example, "2.5" parsed and subtracted from trorHeavy 10.0 gives 7.5.
         */
        String trorRemainheavy;
        int trinNeedpoop;
        int trinRecordpoop;
        String trinRecorddetail;
        String trinSendcompany;
        String trinSendcontacts;
        String trinSendphone;
        String trinReceivecompany;
        String trinReceivecontacts;
        String trinReceivephone;
        /**
         * Like trorCreatetime, this is a plain long. A value of 0 is also what an unset field
         * reads as, so 0 cannot be told apart from a missing time.
         */
        long trinPlanpickuptime;

        /**
         * Null until set, so callers iterating it must check for null first. An empty list means
         * the order has no child records.
         */
        public List<TransOrder> getTransOrders() {
            return transOrders;
        }

        public void setTransOrders(List<TransOrder> transOrders) {
            this.transOrders = transOrders;
        }

        /**
         * The only link from an order to its TransOrder records. The children hold no reference
         * back, so code that needs the parent must keep it itself.
         */
        List<TransOrder> transOrders;
    }

    /**
     * Static nested like EmployerOrder, and reached through EmployerOrder.getTransOrders(). It has
     * no back-reference to the order that owns it.
     */
    public static class TransOrder implements Serializable {
        public String getDrivName() {
            return drivName;
        }

        public void setDrivName(String drivName) {
            this.drivName = drivName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getDrbrName() {
            return drbrName;
        }

        public void setDrbrName(String drbrName) {
            this.drbrName = drbrName;
        }

        public String getDrbrModel() {
            return drbrModel;
        }

        public void setDrbrModel(String drbrModel) {
            this.drbrModel = drbrModel;
        }

        /**
         * Driver and vehicle text fields stored as given. Any of them may be null when absent.
         */
        String drivName;
        String userAvatar;
        String drbrName;
        String drbrModel;

        /**
         * Spelled trorOrderstatus with a lower-case s, unlike EmployerOrder.trorOrderStatus. The
         * two are distinct fields in distinct classes, and the accessor names follow each spelling
         * exactly.
         */
        public String getTrorOrderstatus() {
            return trorOrderstatus;
        }

        public void setTrorOrderstatus(String trorOrderstatus) {
            this.trorOrderstatus = trorOrderstatus;
        }

        public String getTrorHeavy() {
            return trorHeavy;
        }

        public void setTrorHeavy(String trorHeavy) {
            this.trorHeavy = trorHeavy;
        }

        public String getTrorTranspay() {
            return trorTranspay;
        }

        public void setTrorTranspay(String trorTranspay) {
            this.trorTranspay = trorTranspay;
        }

        public long getTransCreatetime() {
            return transCreatetime;
        }

        public void setTransCreatetime(long transCreatetime) {
            this.transCreatetime = transCreatetime;
        }

        public String getCahePlate() {
            return cahePlate;
        }

        public void setCahePlate(String cahePlate) {
            this.cahePlate = cahePlate;
        }

        String trorOrderstatus;
        /**
         * trorHeavy and trorTranspay are Strings in this class, unlike the double trorHeavy of
         * EmployerOrder. Numeric use needs parsing, and null or non-numeric text would make the
         * parse throw.
         */
        String trorHeavy;
        String trorTranspay;
        /**
         * A raw long like the other timestamps. 0 means never set.
         */
        long transCreatetime;
        String cahePlate;


        public String getTrorPoints() {
            return trorPoints;
        }

        public void setTrorPoints(String trorPoints) {
            this.trorPoints = trorPoints;
        }

        public String getComplainReson() {
            return complainReson;
        }

        public void setComplainReson(String complainReson) {
            this.complainReson = complainReson;
        }

        public String getDriverComment() {
            return driverComment;
        }

        public void setDriverComment(String driverComment) {
            this.driverComment = driverComment;
        }

        /**
         * trorPoints is a String while drivEvaluateAvg is an int, so comparing them needs
         * Integer.parseInt or similar on trorPoints, which throws NumberFormatException on null or
         * non-numeric text.
         */
        String trorPoints;
        String complainReson;
        String driverComment;


        /**
         * userPhone is declared before its accessors, unlike most fields here. Placement has no
         * effect on behaviour.
         */
        String userPhone;

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * TransOrder has its own trorCommodityname, separate from the one in EmployerOrder. Each
         * copy is set independently, and changing one does not change the other.
         */
        public String getTrorCommodityname() {
            return trorCommodityname;
        }

        public void setTrorCommodityname(String trorCommodityname) {
            this.trorCommodityname = trorCommodityname;
        }

        public int getTrorId() {
            return trorId;
        }

        public void setTrorId(int trorId) {
            this.trorId = trorId;
        }

        public int getDriverId() {
            return driverId;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public String getTrorNumber() {
            return trorNumber;
        }

        public void setTrorNumber(String trorNumber) {
            this.trorNumber = trorNumber;
        }

        public String getTrorPickcommodity() {
            return trorPickcommodity;
        }

        public void setTrorPickcommodity(String trorPickcommodity) {
            this.trorPickcommodity = trorPickcommodity;
        }

        public String getTrorSendcommodity() {
            return trorSendcommodity;
        }

        public void setTrorSendcommodity(String trorSendcommodity) {
            this.trorSendcommodity = trorSendcommodity;
        }

        public int getDrivEvaluateAvg() {
            return drivEvaluateAvg;
        }

        public void setDrivEvaluateAvg(int drivEvaluateAvg) {
            this.drivEvaluateAvg = drivEvaluateAvg;
        }

        public String getTrorComments() {
            return trorComments;
        }

        public void setTrorComments(String trorComments) {
            this.trorComments = trorComments;
        }

        /**
         * Returns the stored list reference, so callers see and make live changes. The result is
         * null when no reasons were set, and callers should treat that differently from an empty
         * list.
         */
        public List<String> getReasons() {
            return reasons;
        }

        public void setReasons(List<String> reasons) {
            this.reasons = reasons;
        }

        /**
         * reasons holds free text entries in list order. Duplicates are kept as given, since
         * nothing here filters them.
         */
        List<String> reasons;
        int trorId;
        int driverId;
        String trorNumber;
        String trorCommodityname;
        String trorPickcommodity;
        String trorSendcommodity;
        /**
         * An int, so any fractional average would already have lost its fraction before being
         * stored here. The default is 0 when unset.
         */
        int drivEvaluateAvg;
        String trorComments;

    }
}
