package com.qz.dkwl.model.gsonbean;

/**
 * The bill to pay for an order: amount, remarks and bill number.
 */
public class GetBillOrderToPayResponse extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        double cash;
        String remarks;
        String billNumber;

        public double getCash() {
            return cash;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getBillNumber() {
            return billNumber;
        }
    }
}
