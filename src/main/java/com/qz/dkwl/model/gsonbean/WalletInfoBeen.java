/*
 * Response envelope for a wallet: a status code, a message and a DataBean with the owner's name,
 * ids, paging fields and three cash amounts, all behind plain getters and setters. Neither class
 * implements Serializable, and nothing here validates or derives a value.
 */
package com.qz.dkwl.model.gsonbean;

public class WalletInfoBeen {

    /**
     * data : {"currPage":1,"drivName":"测试账号1","id":1,"noOutCash":0,"outCash":50000,"pageSize":10000,"totalCash":50000,"walletOwnerId":1}
     * message : 操作成功
     * statusCode : 200
     */

    private DataBean data;
    private String message;
    /**
     * An absent status code reads as 0 because the field is a primitive int.
     */
    private int statusCode;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {
        /**
         * currPage : 1
         * drivName : 测试账号1
         * id : 1
         * noOutCash : 0
         * outCash : 50000
         * pageSize : 10000
         * totalCash : 50000
         * walletOwnerId : 1
         */

        private int currPage;
        private String drivName;
        private int id;
        /**
         * The three amounts are doubles, so both integer samples such as 50000 and fractional
         * values fit.
         */
        private double noOutCash;
        private double outCash;
        private int pageSize;
        /**
         * Not in the sample payload; it stays null unless the response or setPayPwd fills it.
         */
        private String payPwd;
        /**
         * In the sample, totalCash 50000 equals outCash 50000 plus noOutCash 0, but the class
         * stores the total as received and never computes or checks that sum.
         */
        private double totalCash;
        /**
         * Primitive ints such as walletOwnerId and id default to 0 when not filled in.
         */
        private int walletOwnerId;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public String getDrivName() {
            return drivName;
        }

        public void setDrivName(String drivName) {
            this.drivName = drivName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getNoOutCash() {
            return noOutCash;
        }

        public void setNoOutCash(double noOutCash) {
            this.noOutCash = noOutCash;
        }

        public double getOutCash() {
            return outCash;
        }

        public void setOutCash(double outCash) {
            this.outCash = outCash;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getPayPwd() {
            return payPwd;
        }

        public void setPayPwd(String payPwd) {
            this.payPwd = payPwd;
        }

        public double getTotalCash() {
            return totalCash;
        }

        public void setTotalCash(double totalCash) {
            this.totalCash = totalCash;
        }

        public int getWalletOwnerId() {
            return walletOwnerId;
        }

        public void setWalletOwnerId(int walletOwnerId) {
            this.walletOwnerId = walletOwnerId;
        }
    }
}
