/*
 * Holds a reply made of a status code, a message and a Data payload that combines a long time
 * value, a list of DriverInfo entries and one TransInfo with goods, route and contact details.
 * DriverInfo.getTransOrder and TransInfo.getEmployerOrder convert those entries into the
 * TransOrder and EmployerOrder types of GetEmployersOrderDetailResponse by copying a chosen subset
 * of fields. Both conversions build a fresh object on each call, so changes made to a result do
 * not reach this response, and fields left out keep their Java defaults in the result. Data,
 * DriverInfo and TransInfo are non-static inner classes, so each instance is bound to an enclosing
 * GetReceiveOrderResponse.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;

//获取雇主接单后页面信息

public class GetReceiveOrderResponse {

    /**
     * Message text returned with the status; null until set.
     */
    String message;
    /**
     * A primitive int, so it reads as 0 when never set.
     */
    int statusCode;
    /**
     * Null until set; callers must check it before reading order or transInfo.
     */
    Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        /**
         * Read as a long and 0 when never set; this class fixes no unit for it.
         */
        long time;
        /**
         * Null when never set and possibly empty, so check both before iterating; each element can
         * be turned into a TransOrder with getTransOrder.
         */
        List<DriverInfo> order;
        /**
         * A single object rather than a list; getEmployerOrder converts it for views that take an
         * EmployerOrder.
         */
        TransInfo transInfo;

        public TransInfo getTransInfo() {
            return transInfo;
        }

        public void setTransInfo(TransInfo transInfo) {
            this.transInfo = transInfo;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public List<DriverInfo> getOrder() {
            return order;
        }

        public void setOrder(List<DriverInfo> order) {
            this.order = order;
        }

    }

    /**
     * Inner class holding driver, vehicle and order fields side by side; getTransOrder projects it
     * onto GetEmployersOrderDetailResponse.TransOrder.
     */
    public class DriverInfo {

        String drivPhoto;
        String drivName;
        double cahaWeight;
        String drbrName;
        String drbrModel;
        String cahePlate;
        String drivPhone;
        String userPhone;
        /**
         * drivEvaluateAvg is an int, so any fractional average is lost before it reaches this
         * object; drivEvaluateCount is never passed on by getTransOrder.
         */
        int drivEvaluateAvg;
        int drivEvaluateCount;
        String drivHeadPic;
        String trorOrderstatus;
        int trorId;
        /**
         * trorHeavy and trorTranspay are Strings here, while TransInfo keeps trorHeavy as a
         * double; getTransOrder assigns the String as is, so the matching TransOrder fields must
         * accept a String.
         */
        String trorHeavy;
        int driverId;
        String trorNumber;
        String trorTranspay;

        /**
         * Builds a new TransOrder on each call by writing its fields directly, which compiles only
         * because TransOrder is a static nested class made without an outer instance and its
         * fields are visible from this package. drivPhone, cahaWeight, drivEvaluateCount and
         * drivHeadPic are not copied, so in the result they stay null or 0. Example: a DriverInfo
         * with drivPhoto "a.png" and trorId 7 yields a TransOrder whose userAvatar is "a.png" and
         * trorId is 7.
         */
        public GetEmployersOrderDetailResponse.TransOrder getTransOrder(){
            GetEmployersOrderDetailResponse.TransOrder transOrder= new GetEmployersOrderDetailResponse.TransOrder();
            // The driver photo fills the result's userAvatar field, so a view reading userAvatar
            // shows drivPhoto.
            transOrder.userAvatar = drivPhoto;
            transOrder.drivName = drivName;
            transOrder.drbrModel = drbrModel;
            transOrder.drbrName = drbrName;
            transOrder.cahePlate = cahePlate;
            transOrder.trorHeavy = trorHeavy;
            transOrder.trorId = trorId;
            transOrder.driverId = driverId;
            transOrder.trorNumber = trorNumber;
            transOrder.drivEvaluateAvg = drivEvaluateAvg;
            // userPhone, not drivPhone, is copied; a caller that needs drivPhone must read it from
            // this DriverInfo.
            transOrder.userPhone = userPhone;
            transOrder.trorTranspay = trorTranspay;
            transOrder.trorOrderstatus = trorOrderstatus;
            return transOrder;
        }

        public String getDrivPhoto() {
            return drivPhoto;
        }

        public void setDrivPhoto(String drivPhoto) {
            this.drivPhoto = drivPhoto;
        }

        public String getDrivName() {
            return drivName;
        }

        public void setDrivName(String drivName) {
            this.drivName = drivName;
        }

        public double getCahaWeight() {
            return cahaWeight;
        }

        public void setCahaWeight(double cahaWeight) {
            this.cahaWeight = cahaWeight;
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

        public String getCahePlate() {
            return cahePlate;
        }

        public void setCahePlate(String cahePlate) {
            this.cahePlate = cahePlate;
        }

        public String getDrivPhone() {
            return drivPhone;
        }
        public void setDrivPhone(String drivPhone) {
            this.drivPhone = drivPhone;
        }
        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getDrivEvaluateAvg() {
            return drivEvaluateAvg;
        }

        public void setDrivEvaluateAvg(int drivEvaluateAvg) {
            this.drivEvaluateAvg = drivEvaluateAvg;
        }

        public int getDrivEvaluateCount() {
            return drivEvaluateCount;
        }

        public void setDrivEvaluateCount(int drivEvaluateCount) {
            this.drivEvaluateCount = drivEvaluateCount;
        }

        public String getDrivHeadPic() {
            return drivHeadPic;
        }

        public void setDrivHeadPic(String drivHeadPic) {
            this.drivHeadPic = drivHeadPic;
        }

        public String getTrorOrderstatus() {
            return trorOrderstatus;
        }

        public void setTrorOrderstatus(String trorOrderstatus) {
            this.trorOrderstatus = trorOrderstatus;
        }

        public int getTrorId() {
            return trorId;
        }

        public void setTrorId(int trorId) {
            this.trorId = trorId;
        }

        public String getTrorHeavy() {
            return trorHeavy;
        }

        public void setTrorHeavy(String trorHeavy) {
            this.trorHeavy = trorHeavy;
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

        public String getTrorTranspay() {
            return trorTranspay;
        }

        public void setTrorTranspay(String trorTranspay) {
            this.trorTranspay = trorTranspay;
        }

    }

    /**
     * Inner class with goods, route, amount and both parties' contact details; its fields are
     * split around the accessors, with trorReceivelat, the amounts and the company, contact and
     * phone fields declared after them.
     */
    public class TransInfo {

        String trorCommodityname;
        String trorSenddetail;

        /**
         * Coordinates are doubles that read as 0.0 when unset; 0.0 is also a real coordinate, so
         * absence cannot be detected from the value alone.
         */
        double trorSendlat;
        double trorSendlng;
        String trorReceivedetail;
        /**
         * trinId is an int kept here only; getEmployerOrder does not pass it on.
         */
        int trinId;
        double trorReceivelng;

        /**
         * Creates a new EmployerOrder per call, copying weight, money, goods name and each party's
         * company, contact, phone and address detail. Coordinates, trinId and trorRemainheavy are
         * not copied and keep their defaults in the result. It can read trorHeavy, trorMoney and
         * the trin fields although they are declared further down, because Java instance fields
         * are visible across the whole class body. trorHeavy and trorMoney are doubles here, so
         * EmployerOrder must hold fields that accept a double, unlike DriverInfo's String
         * trorHeavy.
         */
        public GetEmployersOrderDetailResponse.EmployerOrder getEmployerOrder() {
            GetEmployersOrderDetailResponse.EmployerOrder employerOrder= new GetEmployersOrderDetailResponse.EmployerOrder();
            employerOrder.trorHeavy = trorHeavy;
            employerOrder.trorMoney = trorMoney;
            employerOrder.trorCommodityname = trorCommodityname;
            employerOrder.trinSendcompany = trinSendcompany;
            employerOrder.trinSendcontacts = trinSendcontacts;
            employerOrder.trinSendphone = trinSendphone;
            employerOrder.trorSenddetail = trorSenddetail;
            employerOrder.trinReceivecompany = trinReceivecompany;
            employerOrder.trinReceivecontacts = trinReceivecontacts;
            employerOrder.trinReceivephone = trinReceivephone;
            employerOrder.trorReceivedetail = trorReceivedetail;
            return employerOrder;
        }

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

        public String getTrorReceivedetail() {
            return trorReceivedetail;
        }

        public void setTrorReceivedetail(String trorReceivedetail) {
            this.trorReceivedetail = trorReceivedetail;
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

        /**
         * Declaring these fields after the methods that use them changes nothing at run time,
         * since none has an initializer.
         */
        double trorReceivelat;
        double trorHeavy;
        double trorMoney;
        /**
         * trorRemainheavy has accessors but getEmployerOrder does not use it, so it reaches
         * callers only through getTrorRemainheavy.
         */
        double trorRemainheavy;
        String trinSendcompany;
        String trinSendcontacts;
        String trinSendphone;
        String trinReceivecompany;
        String trinReceivecontacts;
        String trinReceivephone;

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

        public double getTrorMoney() {
            return trorMoney;
        }

        public void setTrorMoney(double trorMoney) {
            this.trorMoney = trorMoney;
        }

        public double getTrorRemainheavy() {
            return trorRemainheavy;
        }

        public void setTrorRemainheavy(double trorRemainheavy) {
            this.trorRemainheavy = trorRemainheavy;
        }

        public int getTrinId() {
            return trinId;
        }

        public void setTrinId(int trinId) {
            this.trinId = trinId;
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
    }
}
