/*
 * Holds a list of city groups with a status code and a message: data is a list whose elements are
 * maps from a String key to a list of City entries. A caller walks the outer list, then each map's
 * keys, then each City in the list under that key. Any level may be null or empty, and one map may
 * hold several keys, so iteration must not assume a single key per element.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;
import java.util.Map;

//获取分类的城市信息列表

public class GetSortCityResponse {

    int statusCode;
    String message;
    /**
     * Example: data.get(0).get(k) returns the City list stored under key k in the first map, or
     * null if that map has no key k.
     */
    List<Map<String,List<City>>> data;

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

    public List<Map<String, List<City>>> getData() {
        return data;
    }

    public void setData(List<Map<String, List<City>>> data) {
        this.data = data;
    }

    /**
     * Inner class describing one city; arprId and arprName travel with the city's own arci fields,
     * and the int ids read as 0 when unset.
     */
    public class City {

        String arciName;
        int arciId;
        int arprId;
        String arprName;
        String arciAbbr;
        String arciAreaCode;

        public String getArciAbbr() {
            return arciAbbr;
        }

        public void setArciAbbr(String arciAbbr) {
            this.arciAbbr = arciAbbr;
        }

        public String getArciAreaCode() {
            return arciAreaCode;
        }

        public void setArciAreaCode(String arciAreaCode) {
            this.arciAreaCode = arciAreaCode;
        }

        public int getArciId() {
            return arciId;
        }

        public void setArciId(int arciId) {
            this.arciId = arciId;
        }

        public String getArciName() {
            return arciName;
        }

        public void setArciName(String arciName) {
            this.arciName = arciName;
        }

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
    }
}
