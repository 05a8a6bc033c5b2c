/*
 * Carries a server reply for a payment view: a message, an integer status code and one Data
 * payload describing a single order's goods, both parties, weight, volume and amount. Callers read
 * statusCode and message first, then reach the order fields through getData(), which returns null
 * whenever no payload was set. Data is a non-static inner class, so any Data built with new needs
 * an enclosing GetPaymentResponse instance, as in response.new Data().
 */
package com.qz.dkwl.model.gsonbean;

//获取支付页信息

public class GetPaymentResponse {

    /**
     * Text sent with the status code; null until set.
     */
    String message;
    /**
     * A primitive int, so it reads as 0 when never set, and a real code of 0 cannot be told apart
     * from a missing one.
     */
    int statusCode;
    /**
     * Null until set; check it before calling any Data getter to avoid a NullPointerException.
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

    /**
     * Inner class: each instance holds a hidden reference to its enclosing response, so code
     * outside this class must create it through an outer instance.
     */
    public class Data {

        String trorCommodityname;
        /**
         * Packaging is kept as an int code; no mapping from its values to meanings is given here,
         * and it reads as 0 when unset.
         */
        int trorPackaging;
        String trinReceivecontacts;
        String trinReceivephone;
        String trinReceiveCompany;
        /**
         * trorHeavy and trorVolume are doubles and read as 0.0 when unset, so a zero weight and an
         * absent weight look the same.
         */
        double trorHeavy;
        double trorVolume;
        String trorPickcommodity;
        String trorSendcommodity;
        /**
         * trorTranspay is a double, so sums carry binary rounding (0.1 + 0.2 gives
         * 0.30000000000000004); round or format it before showing or comparing amounts.
         */
        double trorTranspay;
        /**
         * Kept as a String rather than a number, so leading zeros and non-digit characters in
         * trorNumber survive unchanged.
         */
        String trorNumber;
        String trorSenddetail;
        String trinSendcontacts;
        String trinSendphone;
        /**
         * Spelled with a capital C, like trinReceiveCompany, while GetReceiveOrderResponse and
         * GetTransInfoResponse use trinSendcompany; keep the exact spelling when copying values
         * between these classes.
         */
        String trinSendCompany;
        String trorReceivedetail;

        public String getTrorReceivedetail() {
            return trorReceivedetail;
        }

        public void setTrorReceivedetail(String trorReceivedetail) {
            this.trorReceivedetail = trorReceivedetail;
        }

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

        public int getTrorPackaging() {
            return trorPackaging;
        }

        public void setTrorPackaging(int trorPackaging) {
            this.trorPackaging = trorPackaging;
        }

        public double getTrorVolume() {
            return trorVolume;
        }

        public void setTrorVolume(double trorVolume) {
            this.trorVolume = trorVolume;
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

        public double getTrorTranspay() {
            return trorTranspay;
        }

        public void setTrorTranspay(double trorTranspay) {
            this.trorTranspay = trorTranspay;
        }

        public String getTrorNumber() {
            return trorNumber;
        }

        public void setTrorNumber(String trorNumber) {
            this.trorNumber = trorNumber;
        }

        public String getTrorSenddetail() {
            return trorSenddetail;
        }

        public void setTrorSenddetail(String trorSenddetail) {
            this.trorSenddetail = trorSenddetail;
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
    }
}
