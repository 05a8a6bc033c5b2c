/*
 * Holds every field of an order push as a String, including pay, weight, mileage and start time,
 * so numeric uses need parsing first.
 */
package com.qz.dkwl.model.gsonbean;

public class JPushOrderResponse {
    public String orderSendType;
    public String type;
    public String trinId;
    public String trorId;
    public String msId;
    public String trorSenddetail;
    public String trorReceivedetail;
    public String trorCommodityname;
    public String trorHeavy;
    public String trorStartTime;
    public String trorTranspay;
    public String trorTransmileage;
}
