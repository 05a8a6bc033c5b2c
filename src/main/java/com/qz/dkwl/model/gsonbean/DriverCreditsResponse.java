/*
 * Paged response of driver credit records. DataBean takes its paging shape from CommonPageItem
 * with RowsBean as the type argument and adds no members of its own. Each RowsBean holds one
 * credit entry's time, count, type, paging values, ids and credit totals.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;

public class DriverCreditsResponse {

    /**
     * data : {"rows":[{"acquireTime":1478947163000,"count":0,"creditsType":1,"currPage":1,"drivId":3,"id":2,"pageSize":10,"totalCredits":50,"usableCredits":90}],"total":10}
     * message : success
     * statusCode : 200
     */


    public DataBean data;
    public String message;
    public int statusCode;

    public static class DataBean extends CommonPageItem<RowsBean>{


    }
    public static class RowsBean implements Serializable{

        /**
         * Kept as a long so that values beyond int range, like the sample's, still fit.
         */
        public long acquireTime;
        public int count;
        public int creditsType;
        public int currPage;
        public int drivId;
        public int id;
        public int pageSize;
        public int totalCredits;
        public int usableCredits;

    }
}
