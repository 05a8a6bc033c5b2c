/*
 * Response listing items with an id, a weight text and a type text, held as CaheModel instances.
 * It has the same status, message and list shape as the other list responses in this package. Each
 * field has a plain getter and setter with no checks.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;

public class GetAppCahesResponse {


    /**
     * statusCode : 200
     * message : 请求成功
     * data : [{"caheId":1,"caheWeight":"5t","caheType":"底盘车怀"}]
     */

    int statusCode;
    String message;
    /**
     * caheId : 1
     * caheWeight : 5t
     * caheType : 底盘车怀
     */

    List<CaheModel> data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, which may be null when data is absent.
     */
    public List<CaheModel> getData() {
        return data;
    }

    public void setData(List<CaheModel> data) {
        this.data = data;
    }

    public class CaheModel{
        /**
         * caheId : 1
         * caheWeight : 5t
         * caheType : 底盘车怀
         */

        int caheId;
        /**
         * The weight is text that includes its unit, for example "5t", so numeric use requires
         * stripping the unit and parsing.
         */
        String caheWeight;
        String caheType;

        public int getCaheId() {
            return caheId;
        }

        public void setCaheId(int caheId) {
            this.caheId = caheId;
        }

        public String getCaheWeight() {
            return caheWeight;
        }

        public void setCaheWeight(String caheWeight) {
            this.caheWeight = caheWeight;
        }

        public String getCaheType() {
            return caheType;
        }

        public void setCaheType(String caheType) {
            this.caheType = caheType;
        }
    }
}
