/*
 * Models a response made of an int status code, a String message and one nested Data record, which
 * points to three more nested records: TransInformation, Driver and DriverComment. Every class
 * here only stores values. Each setter assigns its argument unchanged, and each getter returns the
 * stored field, with no checks, conversions or links between fields. A reader starts at getData()
 * and goes down to getTransInformation(), getDriver() or getDriverComment(), and any of these
 * steps returns null if that reference was never set. All four nested classes are non-static inner
 * classes, so each instance needs an enclosing GetDetailTransOrderResponse to be created.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;

/**
 * Nothing links statusCode, message and data: a response with any status may hold data as null or
 * filled, so code that calls getData() must check for null itself.
 */
public class GetDetailTransOrderResponse {
    /**
     * Reads 0 until setStatusCode is called, so a stored 0 and a status that was never set look
     * the same.
     */
    int statusCode;
    String message;
    /**
     * Null until setData is called; every getter chained off getData() depends on this being
     * checked first.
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
     * As a non-static inner class, Data can only be built with an enclosing instance, for example
     * response.new Data(). It implements Serializable but declares no serialVersionUID, so the JVM
     * derives one from the class's members. Adding, removing or retyping its non-private fields or
     * methods changes that value, and copies serialized earlier then fail to read back.
     */
    public class Data implements Serializable{
       /**
        * int with no default other than Java's 0, so an unset trorId reads as 0.
        */
       int trorId;
        String trorOrderstatus;
        String trorPickcommodity;
        /**
         * Independent of the trorSenddetail field of TransInformation; setting one never updates
         * the other.
         */
        String  trorSenddetail;
        /**
         * trorSendlat, trorSendlng, trorReceivelat and trorReceivelng are four separate primitive
         * doubles that each read 0.0 when unset, so a point at 0.0, 0.0 and a point never set
         * cannot be told apart.
         */
        double  trorSendlat;
        double  trorSendlng;
        /**
         * Independent of TransInformation.trorReceivedetail, even though the two share name and
         * type.
         */
        String trorReceivedetail;
        double  trorReceivelat;
        double  trorReceivelng;
        String trorCommodityname;
        /**
         * Stored as any int with no range check; it reads 0 when unset.
         */
        int  trorPackaging;
        /**
         * A separate copy from TransInformation.trorHeavy: for example, setting this to 12.5
         * leaves getTransInformation().getTrorHeavy() at whatever it held before.
         */
        double  trorHeavy;
        String  trorNumber;
        double  trorTranspay;
        /**
         * trorCreateTime, trorStartTime, trorFinishTime and trorSendTime are raw longs with no
         * unit conversion anywhere in this class, and each reads 0 when unset.
         */
        long  trorCreateTime;
        long    trorStartTime;
        long    trorFinishTime;
        long    trorSendTime;
        /**
         * Plain double with no rounding or range check; it reads 0.0 when unset.
         */
        double totalDistance;
        String trorSendcommodity;
        /**
         * transInformation, driverComment and driver are references that stay null until their
         * setters run, so each needs its own null check.
         */
        TransInformation transInformation;
        DriverComment driverComment;
        Driver driver;
        /**
         * trinId sits on Data itself rather than inside TransInformation, so reading it needs no
         * null check on getTransInformation().
         */
        int trinId;

        public long getTrorSendTime() {
            return trorSendTime;
        }

        public void setTrorSendTime(long trorSendTime) {
            this.trorSendTime = trorSendTime;
        }

        public int getTrinId() {
            return trinId;
        }

        public void setTrinId(int trinId) {
            this.trinId = trinId;
        }

        public int getTrorId() {
            return trorId;
        }

        public void setTrorId(int trorId) {
            this.trorId = trorId;
        }

        public String getTrorOrderstatus() {
            return trorOrderstatus;
        }

        public void setTrorOrderstatus(String trorOrderstatus) {
            this.trorOrderstatus = trorOrderstatus;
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

        public String getTrorNumber() {
            return trorNumber;
        }

        public void setTrorNumber(String trorNumber) {
            this.trorNumber = trorNumber;
        }

        public double getTrorTranspay() {
            return trorTranspay;
        }

        public void setTrorTranspay(double trorTranspay) {
            this.trorTranspay = trorTranspay;
        }

        public long getTrorCreateTime() {
            return trorCreateTime;
        }

        public void setTrorCreateTime(long trorCreateTime) {
            this.trorCreateTime = trorCreateTime;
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

        public double getTotalDistance() {
            return totalDistance;
        }

        public void setTotalDistance(double totalDistance) {
            this.totalDistance = totalDistance;
        }

        public long getTrorStartTime() {
            return trorStartTime;
        }

        public void setTrorStartTime(long trorStartTime) {
            this.trorStartTime = trorStartTime;
        }

        public long getTrorFinishTime() {
            return trorFinishTime;
        }

        public void setTrorFinishTime(long trorFinishTime) {
            this.trorFinishTime = trorFinishTime;
        }

        /**
         * Returns the stored reference itself, so changes made through the returned object show up
         * in this Data.
         */
        public TransInformation getTransInformation() {
            return transInformation;
        }

        public void setTransInformation(TransInformation transInformation) {
            this.transInformation = transInformation;
        }

        public DriverComment getDriverComment() {
            return driverComment;
        }

        public void setDriverComment(DriverComment driverComment) {
            this.driverComment = driverComment;
        }

        public Driver getDriver() {
            return driver;
        }

        public void setDriver(Driver driver) {
            this.driver = driver;
        }
    }
   /**
    * Declared inside the outer response, not inside Data, so it is created from a
    * GetDetailTransOrderResponse instance even when it is stored in a Data.
    */
   public class Driver implements Serializable{
       String drivName;
       String drivPhoto;
       /**
        * String stored exactly as given, null included.
        */
       String cahePlate;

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

       public String getCahePlate() {
           return cahePlate;
       }

       public void setCahePlate(String cahePlate) {
           this.cahePlate = cahePlate;
       }
   }
    /**
     * Inner class of the outer response, like Driver; values reach it only through its setters.
     */
    public class DriverComment implements Serializable{
        /**
         * int with no bounds check, so any value, negatives included, is stored; it reads 0 when
         * unset.
         */
        int evaluateStarNum;
         String complainReson;
         /**
          * String stored unchanged; it is null when unset.
          */
         String complainAdditional;

        public int getEvaluateStarNum() {
            return evaluateStarNum;
        }

        public void setEvaluateStarNum(int evaluateStarNum) {
            this.evaluateStarNum = evaluateStarNum;
        }

        public String getComplainReson() {
            return complainReson;
        }

        public void setComplainReson(String complainReson) {
            this.complainReson = complainReson;
        }

        public String getComplainAdditional() {
            return complainAdditional;
        }

        public void setComplainAdditional(String complainAdditional) {
            this.complainAdditional = complainAdditional;
        }
    }
    /**
     * Repeats trorHeavy, trorSenddetail and trorReceivedetail from Data as fields of its own;
     * nothing copies or syncs values between the two classes.
     */
    public class TransInformation implements Serializable{
        double trorHeavy;
        /**
         * double that reads 0.0 when unset; nothing here relates it to Data.trorTranspay.
         */
        double trorMoney;
        /**
         * Raw long with no unit conversion; it reads 0 when unset.
         */
        long trinPlanpickuptime;
        /**
         * Each String field from here down to userAvatar is null until its setter is called.
         */
        String trinUserphone;
        String trinUsername;
        String trinUsercomname;
        String trinSendphone;
        String trinReceivephone;
        String trinSendcontacts;
        String trinSendcompany;
        String trinReceivecontacts;
        String trinReceivecompany;
        String trorReceivedetail;
        String trorSenddetail;
        String userAvatar;

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getTrinUsercomname() {
            return trinUsercomname;
        }

        public void setTrinUsercomname(String trinUsercomname) {
            this.trinUsercomname = trinUsercomname;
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

        public long getTrinPlanpickuptime() {
            return trinPlanpickuptime;
        }

        public void setTrinPlanpickuptime(long trinPlanpickuptime) {
            this.trinPlanpickuptime = trinPlanpickuptime;
        }

        public double getTrorHeavy() {
            return trorHeavy;
        }

        /**
         * Writes only this TransInformation copy; Data.trorHeavy keeps its own value.
         */
        public void setTrorHeavy(double trorHeavy) {
            this.trorHeavy = trorHeavy;
        }

        public double getTrorMoney() {
            return trorMoney;
        }

        public void setTrorMoney(double trorMoney) {
            this.trorMoney = trorMoney;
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

        public String getTrorSenddetail() {
            return trorSenddetail;
        }

        /**
         * Writes only this copy; Data.trorSenddetail is untouched.
         */
        public void setTrorSenddetail(String trorSenddetail) {
            this.trorSenddetail = trorSenddetail;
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

        public String getTrorReceivedetail() {
            return trorReceivedetail;
        }

        /**
         * Writes only this copy; Data.trorReceivedetail keeps its own value.
         */
        public void setTrorReceivedetail(String trorReceivedetail) {
            this.trorReceivedetail = trorReceivedetail;
        }
    }
}
