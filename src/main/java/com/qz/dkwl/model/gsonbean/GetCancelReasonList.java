package com.qz.dkwl.model.gsonbean;

import java.util.List;

/**
 * The reasons a driver may give for cancelling.
 */
public class GetCancelReasonList extends CommonResponse {
    List<CancelReason> data;

    public List<CancelReason> getData() {
        return data;
    }

    public static class CancelReason {
        String careDetail;

        public String getCareDetail() {
            return careDetail;
        }
    }
}
