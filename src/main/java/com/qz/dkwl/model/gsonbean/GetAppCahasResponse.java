/*
 * Response listing items that each have an id, a type text and a weight text. The list holds
 * CahaModel instances. In the sample, every weight is null and every type repeats the same text,
 * so the id is what tells entries apart. Each field has a plain getter and setter.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;

public class GetAppCahasResponse {


    /**
     * statusCode : 200
     * message : 请求成功
     * data : [{"cahaId":1,"cahaType":"注册之后","cahaWeight":null},{"cahaId":2,"cahaType":"注册之后","cahaWeight":null},{"cahaId":3,"cahaType":"注册之后","cahaWeight":null},{"cahaId":4,"cahaType":"注册之后","cahaWeight":null},{"cahaId":5,"cahaType":"注册之后","cahaWeight":null},{"cahaId":6,"cahaType":"注册之后","cahaWeight":null},{"cahaId":7,"cahaType":"注册之后","cahaWeight":null},{"cahaId":8,"cahaType":"注册之后","cahaWeight":null}]
     */

    int statusCode;
    String message;
    /**
     * cahaId : 1
     * cahaType : 注册之后
     * cahaWeight : null
     */

    List<CahaModel> data;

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
     * Returns the stored list reference, which is null if no data arrived.
     */
    public List<CahaModel> getData() {
        return data;
    }

    public void setData(List<CahaModel> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing response object.
     */
    public class CahaModel{
        /**
         * cahaId : 1
         * cahaType : 注册之后
         * cahaWeight : null
         */

        int cahaId;
        String cahaType;
        /**
         * A String, so a JSON null like the sample's stays null, and any code that shows or parses
         * it must check for that first.
         */
        String cahaWeight;

        public int getCahaId() {
            return cahaId;
        }

        public void setCahaId(int cahaId) {
            this.cahaId = cahaId;
        }

        public String getCahaType() {
            return cahaType;
        }

        public void setCahaType(String cahaType) {
            this.cahaType = cahaType;
        }

        public String getCahaWeight() {
            return cahaWeight;
        }

        public void setCahaWeight(String cahaWeight) {
            this.cahaWeight = cahaWeight;
        }
    }
}
