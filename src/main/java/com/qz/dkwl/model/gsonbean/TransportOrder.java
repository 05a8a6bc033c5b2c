/*
 * Holds thirteen values for one order. The only constructor sets eight of them; trorNumber,
 * trorTranspay, totalDistance, cancelOrder and parentId stay null or 0 until their setters run.
 * Fields are package-private, so classes in the same package can read and write them directly,
 * skipping the accessors.
 */
package com.qz.dkwl.model.gsonbean;

public class TransportOrder {
    int trorId;
    String trorNumber;
    String trorReceivedetail;
    String trorOrderstatus;
    String trorSenddetail;
    double trorHeavy;
    String trorCommodityname;
    double trorTranspay;
    double totalDistance;
    long trorStartTime;
    /**
     * An int rather than a boolean, so it can carry more than two states. It is 0 until
     * setCancelOrder runs.
     */
    int cancelOrder;
    String parentId;
    /**
     * millStartTime and trorStartTime are both longs passed side by side to the constructor, so
     * swapping them still compiles.
     */
    long millStartTime;

    public long getMillStartTime() {
        return millStartTime;
    }

    public void setMillStartTime(long millStartTime) {
        this.millStartTime = millStartTime;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getCancelOrder() {
        return cancelOrder;
    }

    public void setCancelOrder(int cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

    public long getTrorStartTime() {
        return trorStartTime;
    }

    public void setTrorStartTime(long trorStartTime) {
        this.trorStartTime = trorStartTime;
    }

    public String getTrorNumber() {
        return trorNumber;
    }

    public void setTrorNumber(String trorNumber) {
        this.trorNumber = trorNumber;
    }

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

    /**
     * Declaring this constructor removes the implicit no-argument one, so new TransportOrder()
     * does not compile. The three adjacent String parameters can be swapped without a compile
     * error; passing a status where trorReceivedetail belongs goes unnoticed.
     */
    public TransportOrder(int trorId, String trorReceivedetail, String trorOrderstatus, String trorSenddetail, double trorHeavy, String trorCommodityname, long trorStartTime,long millStartTime) {
        this.trorId = trorId;
        this.trorReceivedetail = trorReceivedetail;
        this.trorOrderstatus = trorOrderstatus;
        this.trorSenddetail = trorSenddetail;
        this.trorHeavy = trorHeavy;
        this.trorCommodityname = trorCommodityname;
        this.trorStartTime = trorStartTime;
        this.millStartTime = millStartTime;
    }
}
