/*
 * Holds a reply made of a status code, a message and one Data payload that bundles a TransInfo, a
 * Driver and a totalDistance double. TransInfo carries the goods, both parties, both addresses
 * with latitude and longitude, amounts, int source codes and two long time values; Driver carries
 * only a name and cahaWeight. Callers reach every value through getData() and the nested getters,
 * and each nested object is null when it was never set. All three nested types are non-static
 * inner classes bound to an enclosing GetTransInfoResponse, and none offers a conversion method.
 */
package com.qz.dkwl.model.gsonbean;

//获取抢单页信息

public class GetTransInfoResponse {

    /**
     * Message text; null until set.
     */
    String message;
    /**
     * A primitive int that reads as 0 when never set.
     */
    int statusCode;
    /**
     * Null until set; check it before reading transInfo, driver or totalDistance.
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

        TransInfo transInfo;
        Driver driver;
        /**
         * A plain double passed through as given; nothing here derives it from the coordinates or
         * fixes its unit, and it reads as 0.0 when unset.
         */
        double totalDistance;

        public TransInfo getTransInfo() {
            return transInfo;
        }

        public void setTransInfo(TransInfo transInfo) {
            this.transInfo = transInfo;
        }

        public Driver getDriver() {
            return driver;
        }

        public void setDriver(Driver driver) {
            this.driver = driver;
        }

        public double getTotalDistance() {
            return totalDistance;
        }

        public void setTotalDistance(double totalDistance) {
            this.totalDistance = totalDistance;
        }
    }

    /**
     * Inner class; compared with GetReceiveOrderResponse.TransInfo it adds user identity,
     * packaging, transport type and time fields, and has no method that converts it to another
     * type.
     */
    public class TransInfo {

        /**
         * trinId is an int id and trinNumber a String code; both are kept, so callers can match on
         * either.
         */
        int trinId;
        /**
         * trinSource and userSource are int codes with no meaning defined in this class; both read
         * as 0 when unset.
         */
        int trinSource;
        String trinNumber;
        /**
         * userAvatar, trinUsername, trinUserphone and trinUsercomname stay null when never set, so
         * views must guard them before display.
         */
        String userAvatar;
        int userId;
        String trinUsername;
        String trinUserphone;
        String trinUsercomname;
        String trorSenddetail;
        /**
         * Send and receive points are latitude and longitude doubles; 0.0 marks an unset value and
         * is also a real coordinate.
         */
        double trorSendlat;
        double trorSendlng;
        String trorReceivedetail;
        double trorReceivelat;
        double trorReceivelng;
        String trorCommodityname;
        /**
         * An int code, while trorTranstype below is a String, so the two must be compared
         * differently.
         */
        int trorPackaging;
        /**
         * trorHeavy and trorMoney are doubles, so a value such as 0.1 is stored inexactly; round
         * or format before display.
         */
        double trorHeavy;
        double trorMoney;
        String trorTranstype;
        int userSource;
        String trinSendcompany;
        String trinSendcontacts;
        String trinSendphone;
        String trinReceivecompany;
        String trinReceivecontacts;
        String trinReceivephone;
        /**
         * Both times are longs that read as 0 when never set; their unit and epoch are not set by
         * this class.
         */
        long trinPlanpickuptime;
        long trorCreatetime;

        public int getTrinId() {
            return trinId;
        }

        public void setTrinId(int trinId) {
            this.trinId = trinId;
        }

        public int getTrinSource() {
            return trinSource;
        }

        public void setTrinSource(int trinSource) {
            this.trinSource = trinSource;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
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

        public String getTrinUsercomname() {
            return trinUsercomname;
        }

        public void setTrinUsercomname(String trinUsercomname) {
            this.trinUsercomname = trinUsercomname;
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

        public String getTrorCommodityname() {
            return trorCommodityname;
        }

        public void setTrorCommodityname(String trorCommodityname) {
            this.trorCommodityname = trorCommodityname;
        }

        public int getTrorPackaging() {
            return trorPackaging;
        }

        public void setTrorPackaging(int trorPackaging) {
            this.trorPackaging = trorPackaging;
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

        public String getTrorTranstype() {
            return trorTranstype;
        }

        public void setTrorTranstype(String trorTranstype) {
            this.trorTranstype = trorTranstype;
        }

        public int getUserSource() {
            return userSource;
        }

        public void setUserSource(int userSource) {
            this.userSource = userSource;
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

        public long getTrorCreatetime() {
            return trorCreatetime;
        }

        public void setTrorCreatetime(long trorCreatetime) {
            this.trorCreatetime = trorCreatetime;
        }

        public String getTrinNumber() {
            return trinNumber;
        }

        public void setTrinNumber(String trinNumber) {
            this.trinNumber = trinNumber;
        }
    }

    /**
     * Inner class with only a driver name and cahaWeight; it is a separate type from
     * GetReceiveOrderResponse.DriverInfo, though cahaWeight is a double in both.
     */
    public class Driver {

        String drivName;
        /**
         * Reads as 0.0 when unset, so a zero weight cannot be told apart from a missing one.
         */
        double cahaWeight;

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
    }
}
