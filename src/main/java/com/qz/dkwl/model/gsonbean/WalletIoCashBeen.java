/*
 * Gson reply for one page of wallet entries. Each row carries its amount, status, receiver,
 * account, apply and finish times, bill number and type texts. All of these are read-only once
 * parsed.
 */
package com.qz.dkwl.model.gsonbean;

/**
 * One page of wallet entries; inOrOut false is a withdrawal, true a receipt; iocaId opens its detail.
 */
public class WalletIoCashBeen extends CommonResponse {
    DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Subclassing CommonPageItem with a fixed row type lets Gson build RowsBean objects instead of
     * generic maps for the rows.
     */
    public static class DataBean extends CommonPageItem<RowsBean> {
    }

    public static class RowsBean {
        int iocaId;
        boolean inOrOut;
        double cash;
        int status;
        String receiverName;
        String userAccount;
        /**
         * Both times are longs taken as given. A time the reply omits stays 0, because Gson leaves
         * primitive fields at their defaults.
         */
        long applyTime;
        long finishTime;
        String billNumber;
        String payTypeDesc;
        String typeDesc;

        public int getIocaId() {
            return iocaId;
        }

        public boolean getInOrOut() {
            return inOrOut;
        }

        public double getCash() {
            return cash;
        }

        public int getStatus() {
            return status;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public String getPayTypeDesc() {
            return payTypeDesc;
        }

        public String getTypeDesc() {
            return typeDesc;
        }
    }
}
