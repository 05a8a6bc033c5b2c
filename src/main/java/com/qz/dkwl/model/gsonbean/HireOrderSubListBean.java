/*
 * Holds one order's fields with no behavior of its own, and keeps its pictures in the inner
 * Picslist class. Every field is public and also has a getter and setter that only read or assign
 * it, with no checks or conversion. Direct field access and accessor calls are therefore
 * interchangeable. Fields left unset stay at Java defaults: 0 or 0.0 for numbers and null for
 * Strings and the list.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means every non-transient field must serialize too, so the list stored
 * in pics must be a serializable implementation at runtime.
 */
public class HireOrderSubListBean implements Serializable{
    /**
     * trorId is a String here, while MessageDetailResponse holds an int trorId and
     * JPushOrderResponse a String one, so convert when passing it between them.
     */
    public String trorId;
    public String trorSenddetail;
    /**
     * An unset coordinate reads as 0.0, which can't be told apart from a real zero.
     */
    public double trorSendlat;
    public double trorSendlng;
    public double trorReceivelat;
    public double trorReceivelng;
    /**
     * trorTranspay, totalDistance and trorHeavy are doubles, while JPushOrderResponse carries pay
     * and weight as Strings, so values from there need parsing before they fit here.
     */
    public double trorTranspay;
    public String brandName;
    public String cahePlate;
    public String drivName;
    public double totalDistance;
    public double trorHeavy;
    /**
     * Times are stored as raw long values with no conversion, and an unset time reads as 0.
     */
    public long trorStartTime;
    public long trorFinishTime;
    public long trorSendTime;
    public String trorNumber;
    public long trorCreateTime;
    public String trorOrderstatus;
    public String userPhone;
    public String userAvatar;
    public String trorReceivedetail;
    public String trorCommodityname;

    /**
     * file1 is a single String kept apart from the pics list; neither is derived from the other.
     */
    public String file1;
    public List<Picslist> pics;
    /**
     * trorRealStartTime is a separate long from trorStartTime, so setting one leaves the other
     * unchanged.
     */
    public long trorRealStartTime;

    /**
     * Casing differs within these contact fields, as in trinSendCompany versus trinSendcontacts,
     * and each accessor follows its field's own spelling, so check the exact name when adding or
     * mapping one.
     */
    public String trinSendCompany;
    public String trinSendcontacts;
    public String trinSendphone;
    public String trinReceiveCompany;
    public String trinReceivecontacts;
    public String trinReceivephone;

    /**
     * The accessors below only read or assign their field, with no validation, defaults or null
     * handling, so a null String or list passes straight through.
     */
    public long getTrorRealStartTime() {
        return trorRealStartTime;
    }

    public void setTrorRealStartTime(long trorRealStartTime) {
        this.trorRealStartTime = trorRealStartTime;
    }

    public String getTrorCommodityname() {
        return trorCommodityname;
    }

    public void setTrorCommodityname(String trorCommodityname) {
        this.trorCommodityname = trorCommodityname;
    }

    public List<Picslist> getPics() {
        return pics;
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes to the caller's list
     * show through getPics; a null argument is stored as null.
     */
    public void setPics(List<Picslist> pics) {
        this.pics = pics;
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

    public double getTrorTranspay() {
        return trorTranspay;
    }

    public void setTrorTranspay(double trorTranspay) {
        this.trorTranspay = trorTranspay;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getTrorReceivedetail() {
        return trorReceivedetail;
    }

    public void setTrorReceivedetail(String trorReceivedetail) {
        this.trorReceivedetail = trorReceivedetail;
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

    public long getTrorSendTime() {
        return trorSendTime;
    }

    public void setTrorSendTime(long trorSendTime) {
        this.trorSendTime = trorSendTime;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getTrorId() {
        return trorId;
    }

    public void setTrorId(String trorId) {
        this.trorId = trorId;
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

    public String getDrivName() {
        return drivName;
    }

    public void setDrivName(String drivName) {
        this.drivName = drivName;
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

    /**
     * Order status here is a String, while MessageDetailResponse holds trorStatus as an int, so
     * compare it as text.
     */
    public String getTrorOrderstatus() {
        return trorOrderstatus;
    }

    public void setTrorOrderstatus(String trorOrderstatus) {
        this.trorOrderstatus = trorOrderstatus;
    }

    public long getTrorStartTime() {
        return trorStartTime;
    }

    public void setTrorStartTime(long trorStartTime) {
        this.trorStartTime = trorStartTime;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Non-static inner class: each Picslist holds a hidden reference to its enclosing bean.
     * Serializing a Picslist therefore also writes that bean, and creating one needs an outer
     * instance.
     */
    public class Picslist implements Serializable{
        /**
         * Package-private fields, so code outside this package reaches them only through the
         * accessors below.
         */
        String pic;
        /**
         * poundPicType is an int with no range check in its setter, and it reads as 0 when unset.
         */
        int poundPicType;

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
    }
}
