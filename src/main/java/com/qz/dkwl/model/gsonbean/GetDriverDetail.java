/*
 * Models a response with an int status code, a String message and a nested Data record of driver
 * fields, which points to two more records, one CarHead and one Carhang. Every accessor just
 * stores or returns its field with no validation, so unset references read null, unset numbers
 * read 0 and the boolean reads false. All three nested classes are non-static inner classes of
 * GetDriverDetail itself. Each one, including the CarHead and Carhang objects reached through
 * Data, therefore needs an enclosing GetDriverDetail instance to be created.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;

/**
 * Nothing ties statusCode to data: data may be null whatever the status, so callers check it
 * before reading nested fields.
 */
public class GetDriverDetail {
    int statusCode;
    String message;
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
     * Serializable with no declared serialVersionUID, so the JVM derives one from the class's
     * members, and changing them breaks reading of copies serialized before.
     */
    public class Data implements Serializable{
        int drivId;
        String drivName;
        String drivPhoto;
        String drivIdCard;
        /**
         * cahePlate and cahaPlate are two distinct fields whose names differ by one letter, each
         * with its own getter and setter; calling the wrong accessor quietly reads or writes the
         * other field.
         */
        String cahePlate;
        String cahaPlate;
        String drivDrivingPermitPic;
        String drivIdCardPicPositive;
        String drivIdCardPicNegative;
        String drivDrivingLicensePic;
        /**
         * Kept as a String, not a number, so any arithmetic on it needs parsing by the caller.
         */
        String cahaWeight;

        String drivAddress;
        /**
         * Read through isDrivSex(). It is false when unset, so unset and false cannot be told
         * apart.
         */
        boolean drivSex;
        String drivSalt;
        /**
         * Raw long with no unit conversion; it reads 0 when unset.
         */
        long drivBirthday;
        String drivHeadPic;
        String drivHangPic;
        /**
         * drivType and drivIsAuthentication are ints stored with no range check, and each reads 0
         * when unset.
         */
        int drivType;
        int drivIsAuthentication;
        /**
         * carHead and carHang stay null until set, so getCarHead() and getCarHang() need null
         * checks.
         */
        CarHead carHead;
        Carhang carHang;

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

        public boolean isDrivSex() {
            return drivSex;
        }

        public void setDrivSex(boolean drivSex) {
            this.drivSex = drivSex;
        }

        public String getDrivSalt() {
            return drivSalt;
        }

        public void setDrivSalt(String drivSalt) {
            this.drivSalt = drivSalt;
        }

        public String getDrivAddress() {
            return drivAddress;
        }

        public void setDrivAddress(String drivAddress) {
            this.drivAddress = drivAddress;
        }

        public long getDrivBirthday() {
            return drivBirthday;
        }

        public void setDrivBirthday(long drivBirthday) {
            this.drivBirthday = drivBirthday;
        }

        public String getDrivHeadPic() {
            return drivHeadPic;
        }

        public void setDrivHeadPic(String drivHeadPic) {
            this.drivHeadPic = drivHeadPic;
        }

        public String getDrivHangPic() {
            return drivHangPic;
        }

        public void setDrivHangPic(String drivHangPic) {
            this.drivHangPic = drivHangPic;
        }

        public int getDrivType() {
            return drivType;
        }

        public void setDrivType(int drivType) {
            this.drivType = drivType;
        }

        public int getDrivIsAuthentication() {
            return drivIsAuthentication;
        }

        public void setDrivIsAuthentication(int drivIsAuthentication) {
            this.drivIsAuthentication = drivIsAuthentication;
        }

        public CarHead getCarHead() {
            return carHead;
        }

        public void setCarHead(CarHead carHead) {
            this.carHead = carHead;
        }

        /**
         * The field and getter use a capital H, while the returned type Carhang does not.
         */
        public Carhang getCarHang() {
            return carHang;
        }

        public void setCarHang(Carhang carHang) {
            this.carHang = carHang;
        }

        public int getDrivId() {
            return drivId;
        }

        public void setDrivId(int drivId) {
            this.drivId = drivId;
        }

        public String getDrivIdCard() {
            return drivIdCard;
        }

        public void setDrivIdCard(String drivIdCard) {
            this.drivIdCard = drivIdCard;
        }

        public String getCahePlate() {
            return cahePlate;
        }

        public void setCahePlate(String cahePlate) {
            this.cahePlate = cahePlate;
        }

        public String getCahaPlate() {
            return cahaPlate;
        }

        public void setCahaPlate(String cahaPlate) {
            this.cahaPlate = cahaPlate;
        }

        public String getDrivDrivingPermitPic() {
            return drivDrivingPermitPic;
        }

        public void setDrivDrivingPermitPic(String drivDrivingPermitPic) {
            this.drivDrivingPermitPic = drivDrivingPermitPic;
        }

        public String getDrivIdCardPicPositive() {
            return drivIdCardPicPositive;
        }

        public void setDrivIdCardPicPositive(String drivIdCardPicPositive) {
            this.drivIdCardPicPositive = drivIdCardPicPositive;
        }

        public String getDrivIdCardPicNegative() {
            return drivIdCardPicNegative;
        }

        public void setDrivIdCardPicNegative(String drivIdCardPicNegative) {
            this.drivIdCardPicNegative = drivIdCardPicNegative;
        }

        public String getDrivDrivingLicensePic() {
            return drivDrivingLicensePic;
        }

        public void setDrivDrivingLicensePic(String drivDrivingLicensePic) {
            this.drivDrivingLicensePic = drivDrivingLicensePic;
        }

        public String getCahaWeight() {
            return cahaWeight;
        }

        public void setCahaWeight(String cahaWeight) {
            this.cahaWeight = cahaWeight;
        }
    }
/**
 * Declared at the level of GetDriverDetail, not inside Data, so it is built from the outer
 * instance, for example detail.new CarHead().
 */
public class CarHead implements Serializable{
    int caheId;
     /**
      * Its own field; Carhang declares a separate drbrName, and setting one leaves the other as it
      * was.
      */
     String drbrName;
    String caheType;

    public int getCaheId() {
        return caheId;
    }

    public void setCaheId(int caheId) {
        this.caheId = caheId;
    }

    public String getDrbrName() {
        return drbrName;
    }

    public void setDrbrName(String drbrName) {
        this.drbrName = drbrName;
    }

    public String getCaheType() {
        return caheType;
    }

    public void setCaheType(String caheType) {
        this.caheType = caheType;
    }
}
/**
 * Mirrors CarHead field for field, with caha-prefixed names in place of cahe-prefixed ones. Apart
 * from Serializable, the two classes share no type, so code cannot handle both through one class.
 */
public class Carhang implements Serializable{
    int cahaId;
     String drbrName;
    String cahaType;

    public int getCahaId() {
        return cahaId;
    }

    public void setCahaId(int cahaId) {
        this.cahaId = cahaId;
    }

    public String getCahaType() {
        return cahaType;
    }

    public void setCahaType(String cahaType) {
        this.cahaType = cahaType;
    }

    public String getDrbrName() {
        return drbrName;
    }

    /**
     * Changes only this Carhang; the drbrName of CarHead is untouched.
     */
    public void setDrbrName(String drbrName) {
        this.drbrName = drbrName;
    }
}



}
