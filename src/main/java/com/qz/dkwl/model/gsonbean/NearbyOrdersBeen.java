/*
 * Holds a key string with a list of TransTask records. Each record is a flat set of ints, doubles
 * and strings: ids, paging, distances, times, names, a phone, goods, weight and money as text, and
 * send and receive coordinates. Both classes implement Serializable, so a whole instance, list
 * included, can be written and read by Java object serialization. There is no logic: every
 * accessor stores or returns its field unchanged.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field changes it, and data serialized before the change then fails to load with
 * InvalidClassException.
 */
public class NearbyOrdersBeen implements Serializable{
    /**
     * Both fields are package-private, so other classes in this package can read or write them
     * without the accessors.
     */
    String key;
    /**
     * Stores the list reference as given. Serializing this object also needs the list
     * implementation itself to be serializable (ArrayList is). A null list is allowed and is
     * written as null.
     */
    List<TransTask>transTaskList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<TransTask> getTransTaskList() {
        return transTaskList;
    }

    public void setTransTaskList(List<TransTask> transTaskList) {
        this.transTaskList = transTaskList;
    }

    /**
     * Must implement Serializable as well. Otherwise serializing a NearbyOrdersBeen whose list
     * holds any TransTask throws NotSerializableException.
     */
    public static class TransTask implements Serializable{

        private int currPage;
        /**
         * distance and totalDistance are doubles that nothing here compares or sums; each is set
         * on its own.
         */
        private double distance;
        private int pageSize;
        private int proportion;
        private double totalDistance;
        private int trinDuration;
        private int trinId;
        /**
         * trinPlanpickuptime and trorCreatetime are ints, so the values they carry must lie
         * between -2147483648 and 2147483647.
         */
        private int trinPlanpickuptime;
        private String trinUsername;
        private String trinUserphone;
        private String trorCommodityname;
        private int trorCreatetime;
        /**
         * Weight and money are kept as text. Arithmetic needs parsing first, and a non-numeric or
         * empty string makes Integer.parseInt or Double.parseDouble throw NumberFormatException.
         */
        private String trorHeavy;
        private String trorMoney;
        private String trorReceivedetail;
        /**
         * Coordinates default to 0.0 when unset. Since 0.0/0.0 is itself a valid latitude and
         * longitude, a missing point cannot be told from a real one.
         */
        private double trorReceivelat;
        private double trorReceivelng;
        private String trorSenddetail;
        private double trorSendlat;
        private double trorSendlng;
        private String userAvatar;
        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getProportion() {
            return proportion;
        }

        public void setProportion(int proportion) {
            this.proportion = proportion;
        }

        public double getTotalDistance() {
            return totalDistance;
        }

        public void setTotalDistance(double totalDistance) {
            this.totalDistance = totalDistance;
        }

        public int getTrinDuration() {
            return trinDuration;
        }

        public void setTrinDuration(int trinDuration) {
            this.trinDuration = trinDuration;
        }

        public int getTrinId() {
            return trinId;
        }

        public void setTrinId(int trinId) {
            this.trinId = trinId;
        }

        public int getTrinPlanpickuptime() {
            return trinPlanpickuptime;
        }

        public void setTrinPlanpickuptime(int trinPlanpickuptime) {
            this.trinPlanpickuptime = trinPlanpickuptime;
        }

        public String getTrinUsername() {
            return trinUsername;
        }

        public void setTrinUsername(String trinUsername) {
            this.trinUsername = trinUsername;
        }

        public String getTrinUserphone() {
            return trinUserphone;
        }

        public void setTrinUserphone(String trinUserphone) {
            this.trinUserphone = trinUserphone;
        }

        public String getTrorCommodityname() {
            return trorCommodityname;
        }

        public void setTrorCommodityname(String trorCommodityname) {
            this.trorCommodityname = trorCommodityname;
        }

        public int getTrorCreatetime() {
            return trorCreatetime;
        }

        public void setTrorCreatetime(int trorCreatetime) {
            this.trorCreatetime = trorCreatetime;
        }

        public String getTrorHeavy() {
            return trorHeavy;
        }

        public void setTrorHeavy(String trorHeavy) {
            this.trorHeavy = trorHeavy;
        }

        public String getTrorMoney() {
            return trorMoney;
        }

        public void setTrorMoney(String trorMoney) {
            this.trorMoney = trorMoney;
        }

        public String getTrorReceivedetail() {
            return trorReceivedetail;
        }

        public void setTrorReceivedetail(String trorReceivedetail) {
            this.trorReceivedetail = trorReceivedetail;
        }

        public double getTrorReceivelat() {
            return trorReceivelat;
        }

        public void setTrorReceivelat(double trorReceivelat) {
            this.trorReceivelat = trorReceivelat;
        }

        public double getTrorReceivelng() {
            return trorReceivelng;
        }

        public void setTrorReceivelng(double trorReceivelng) {
            this.trorReceivelng = trorReceivelng;
        }

        public String getTrorSenddetail() {
            return trorSenddetail;
        }

        public void setTrorSenddetail(String trorSenddetail) {
            this.trorSenddetail = trorSenddetail;
        }

        public double getTrorSendlat() {
            return trorSendlat;
        }

        public void setTrorSendlat(double trorSendlat) {
            this.trorSendlat = trorSendlat;
        }

        public double getTrorSendlng() {
            return trorSendlng;
        }

        public void setTrorSendlng(double trorSendlng) {
            this.trorSendlng = trorSendlng;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }
    }
}
