package com.qz.dkwl.model.gsonbean;

/**
 * A reply whose data carries the reward of a finished step: credits, money and whether it was the
 * first order.
 */
public class CommonResponse1 extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        int isFirstOrder;
        String credits;
        String money;

        public int getIsFirstOrder() {
            return isFirstOrder;
        }

        public String getCredits() {
            return credits;
        }

        public String getMoney() {
            return money;
        }
    }
}
