/*
 * Response listing provinces, each with a nested list of city plate entries. A ProvincePlate holds
 * the province id, name and short form, plus its CityPlate list. Each CityPlate holds a city id,
 * name, plate prefix and the id of its province. Every field has a plain getter and setter, and
 * nothing here checks that a city's province id matches the province holding it.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;

public class GetCityPlateResponse {

    /**
     * statusCode : 200
     * message : hello
     * data : [{"arprId":21,"arprName":"北京市","arprShort":"京","cityPlates":[{"arcpId":1,"arcpName":"北京市","arcpPlate":"京A","arcpProvinceId":21},{"arcpId":2,"arcpName":"昌平市","arcpPlate":"京B","arcpProvinceId":21}]}]
     */

    int statusCode;
    String message;
    /**
     * arprId : 21
     * arprName : 北京市
     * arprShort : 京
     * cityPlates : [{"arcpId":1,"arcpName":"北京市","arcpPlate":"京A","arcpProvinceId":21},{"arcpId":2,"arcpName":"昌平市","arcpPlate":"京B","arcpProvinceId":21}]
     */

    List<ProvincePlate> data;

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
     * Returns the province list itself, or null if data never arrived.
     */
    public List<ProvincePlate> getData() {
        return data;
    }

    public void setData(List<ProvincePlate> data) {
        this.data = data;
    }

    /**
     * A non-static inner class. Each instance pairs one province with its cities through
     * cityPlates.
     */
    public class ProvincePlate{
        int arprId;
        String arprName;
        /**
         * The short form is the single character that begins the plate prefixes in the sample, for
         * example "京" for "京A".
         */
        String arprShort;
        /**
         * Null when the response omits the key, so iterate only after a null check.
         */
        List<CityPlate> cityPlates;

        public int getArprId() {
            return arprId;
        }

        public void setArprId(int arprId) {
            this.arprId = arprId;
        }

        public String getArprName() {
            return arprName;
        }

        public void setArprName(String arprName) {
            this.arprName = arprName;
        }

        public String getArprShort() {
            return arprShort;
        }

        public void setArprShort(String arprShort) {
            this.arprShort = arprShort;
        }

        public List<CityPlate> getCityPlates() {
            return cityPlates;
        }

        public void setCityPlates(List<CityPlate> cityPlates) {
            this.cityPlates = cityPlates;
        }
    }

    public class CityPlate{
        int arcpId;
        String arcpName;
        /**
         * The plate prefix as text, for example "京A". It starts with the province short form and
         * adds a letter.
         */
        String arcpPlate;
        /**
         * Repeats the parent's arprId, for example 21 in both places in the sample, so a city can
         * be tied to its province even after the lists are flattened.
         */
        int arcpProvinceId;

        public int getArcpId() {
            return arcpId;
        }

        public void setArcpId(int arcpId) {
            this.arcpId = arcpId;
        }

        public String getArcpName() {
            return arcpName;
        }

        public void setArcpName(String arcpName) {
            this.arcpName = arcpName;
        }

        public String getArcpPlate() {
            return arcpPlate;
        }

        public void setArcpPlate(String arcpPlate) {
            this.arcpPlate = arcpPlate;
        }

        public int getArcpProvinceId() {
            return arcpProvinceId;
        }

        public void setArcpProvinceId(int arcpProvinceId) {
            this.arcpProvinceId = arcpProvinceId;
        }
    }
}
