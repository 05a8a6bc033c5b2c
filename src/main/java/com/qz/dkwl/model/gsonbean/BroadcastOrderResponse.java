package com.qz.dkwl.model.gsonbean;

public class BroadcastOrderResponse {



    /**
     * message : success
     * statusCode : 200
     * data : {"goodsEndTime":19537,"goodsStartTime":19536,"trorCommodityname":"菜","trorHeavy":98.9,"trorId":6998,"trorTransmileage":2765.545898,"trorTranspay":585465.4,"valid":-1258}
     */

    public String message;
    public int statusCode;
    public DataBean data;

    /**
     * Static nested, so it can be created without an outer response.
     */
    public static class DataBean {
        /**
         * goodsEndTime : 19537
         * goodsStartTime : 19536
         * trorCommodityname : 菜
         * trorHeavy : 98.9
         * trorId : 6998
         * trorTransmileage : 2765.545898
         * trorTranspay : 585465.4
         * valid : -1258
         */

        public long goodsEndTime;//    Number(19)      否      NULL    最晚交货时间
        /**
         * Both times are long because the documented column holds up to 19 digits, beyond int
         * range.
         */
        public long goodsStartTime;//    Number(19)      否      NULL   货单起始交货时间
        public String trorCommodityname;//varchar(10)    否      NULL    货物名称
        public double trorHeavy;//decimal(10)      否      NULL    货重（单位：吨）
        public int trorId;//  decimal(10)      否      NULL    货单编号
        /**
         * Neither detail appears in the sample above; both stay null when the key is missing.
         */
        public String trorReceivedetail;//    varchar(50)     否      NULL    货单送达地
        public String trorSenddetail;//   varchar(50)     否      NULL    货单提货地
        public double trorTransmileage;//  decimal(10)      否      NULL    货单运输里程数（总路程）
        public double trorTranspay;//  decimal(10)      否      NULL    运输费用（整单运费总和）
        public int valid;//     Number(19)      否      NULL    该货单取消时间点，即若有失效效
    }
}
