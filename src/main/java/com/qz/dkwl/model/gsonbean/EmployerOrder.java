/*
 * Bean for one employer order. It holds ids, commodity name, order numbers, creation time, weight
 * and money texts, send and receive addresses, phone numbers, total distance and status. Each
 * field is package-private and has a plain getter and setter. Several fields that the sample shows
 * as numbers are declared as Strings, so callers get text and must parse it themselves. Some
 * values appear under two fields, such as receiveDetail and trorReceivedetail. Each of these is
 * stored separately, so setting one leaves the other unchanged.
 */
package com.qz.dkwl.model.gsonbean;

public class EmployerOrder {

    /**
     * trinId : NB1212
     * trorCommodityname : 货1
     * transNumber : 1342535
     * createTime : 2000-04-12
     * heavy : 0*天
     * money : 0元
     * trceId : 1
     * totalDistance : 0.0
     * trorHeavy : 100
     * trorId : 2233
     * trorMoney : 200
     * trorStatus : 0
     */


    String trinId;
    String trorCommodityname;
    String transNumber;
    /**
     * The creation time is kept as the text received, for example a date like the sample's, and is
     * not parsed here.
     */
    String createTime;
    /**
     * heavy and money are display strings that may carry unit text, as the sample shows, so they
     * are not numeric.
     */
    String heavy;
    String money;
    /**
     * This field is independent of trorReceivedetail, and sendDetail is likewise independent of
     * trorSenddetail.
     */
    String receiveDetail;
    String sendDetail;
    String userPhone;
    String plannerPhone;
    /**
     * Declared as Number, so it can be null and its runtime subtype is not fixed. Callers convert
     * it with intValue() or longValue().
     */
    Number trceId;
    double totalDistance;
    /**
     * trorHeavy, trorId and trorMoney are Strings even though the sample shows numbers, so
     * arithmetic needs parsing first.
     */
    String trorHeavy;
    String trorId;
    String trorMoney;
    String trorReceivedetail;
    String trorSenddetail;
    /**
     * This field is separate from transNumber. Both are Strings and neither is derived from the
     * other.
     */
    String trinNumber;
    /**
     * As an int, an absent status reads 0, the same value as the sample's status, so "missing" and
     * 0 look alike.
     */
    int trorStatus;

    public String getTrorCommodityname() {
        return trorCommodityname;
    }

    public void setTrorCommodityname(String trorCommodityname) {
        this.trorCommodityname = trorCommodityname;
    }

    public String getTransNumber() {
        return transNumber;
    }

    public void setTransNumber(String transNumber) {
        this.transNumber = transNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHeavy() {
        return heavy;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getReceiveDetail() {
        return receiveDetail;
    }

    public void setReceiveDetail(String receiveDetail) {
        this.receiveDetail = receiveDetail;
    }

    public String getSendDetail() {
        return sendDetail;
    }

    public void setSendDetail(String sendDetail) {
        this.sendDetail = sendDetail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Number getTrceId() {
        return trceId;
    }

    public void setTrceId(Number trceId) {
        this.trceId = trceId;
    }

    public String getTrorId() {
        return trorId;
    }

    public void setTrorId(String trorId) {
        this.trorId = trorId;
    }

    public String getTrinId() {
        return trinId;
    }

    public void setTrinId(String trinId) {
        this.trinId = trinId;
    }

    public int getTrorStatus() {
        return trorStatus;
    }

    public void setTrorStatus(int trorStatus) {
        this.trorStatus = trorStatus;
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

    public String getTrorHeavy() {
        return trorHeavy;
    }

    public void setTrorHeavy(String trorHeavy) {
        this.trorHeavy = trorHeavy;
    }

    public String getTrorMoney() {
        return trorMoney;
    }

    public void setTrorMoney(String trorMoney) {
        this.trorMoney = trorMoney;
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

    public String getTrinNumber() {
        return trinNumber;
    }

    public void setTrinNumber(String trinNumber) {
        this.trinNumber = trinNumber;
    }
}
