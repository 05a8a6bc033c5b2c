package com.qz.dkwl.model.gsonbean;

/**
 * After the final payment: whether it was the first order, whether it settled fully, and the reward.
 */
public class IsFirstOrderResponse extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        int isFirstOrder;
        int isSuccess;
        String money;

        public int getIsFirstOrder() {
            return isFirstOrder;
        }

        public int getIsSuccess() {
            return isSuccess;
        }

        public String getMoney() {
            return money;
        }
    }
}
