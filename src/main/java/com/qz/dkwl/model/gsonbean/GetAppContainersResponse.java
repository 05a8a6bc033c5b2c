/*
 * Response listing containers, each with an id, type, size text, volume number and weight text,
 * held as ContModel instances. Only the volume is numeric; the size and weight stay as the strings
 * received. Each field has a plain getter and setter that do no conversion.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;

public class GetAppContainersResponse {


    /**
     * statusCode : 200
     * message : 请求成功
     * data : [{"caheId":1,"caheType":"11111","caheSize":"22cm*33cm*44cm","caheVolume":22.222,"caheWeight":"105kg"},{"caheId":2,"caheType":"11111","caheSize":"22cm*33cm*44cm","caheVolume":22.222,"caheWeight":"105kg"},{"caheId":3,"caheType":"11111","caheSize":"22cm*33cm*44cm","caheVolume":22.222,"caheWeight":"105kg"},{"caheId":4,"caheType":"11111","caheSize":"22cm*33cm*44cm","caheVolume":22.222,"caheWeight":"105kg"}]
     */

    int statusCode;
    String message;
    /**
     * caheId : 1
     * caheType : 11111
     * caheSize : 22cm*33cm*44cm
     * caheVolume : 22.222
     * caheWeight : 105kg
     */

    List<ContModel> data;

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
     * Returns the stored list reference without copying, so callers share it with this object.
     */
    public List<ContModel> getData() {
        return data;
    }

    public void setData(List<ContModel> data) {
        this.data = data;
    }

    /**
     * Its fields use the cahe prefix, matching the JSON keys in the sample, even though the class
     * holds container data.
     */
    public class ContModel{
        /**
         * caheId : 1
         * caheType : 11111
         * caheSize : 22cm*33cm*44cm
         * caheVolume : 22.222
         * caheWeight : 105kg
         */

        int caheId;
        String caheType;
        /**
         * All three dimensions come in one string joined by "*". Splitting "22cm*33cm*44cm" on "*"
         * gives three parts such as "22cm", and each still carries its unit.
         */
        String caheSize;
        /**
         * The only numeric measure here. Its unit is not given, so callers cannot tell from this
         * class what 22.222 is measured in.
         */
        double caheVolume;
        /**
         * The weight is text with its unit attached, for example "105kg", so it must be parsed
         * before any comparison or sum.
         */
        String caheWeight;

        public int getCaheId() {
            return caheId;
        }

        public void setCaheId(int caheId) {
            this.caheId = caheId;
        }

        public String getCaheType() {
            return caheType;
        }

        public void setCaheType(String caheType) {
            this.caheType = caheType;
        }

        public String getCaheSize() {
            return caheSize;
        }

        public void setCaheSize(String caheSize) {
            this.caheSize = caheSize;
        }

        public double getCaheVolume() {
            return caheVolume;
        }

        public void setCaheVolume(double caheVolume) {
            this.caheVolume = caheVolume;
        }

        public String getCaheWeight() {
            return caheWeight;
        }

        public void setCaheWeight(String caheWeight) {
            this.caheWeight = caheWeight;
        }
    }
}
