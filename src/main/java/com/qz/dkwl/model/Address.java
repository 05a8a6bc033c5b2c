/*
 * Holds one chosen place. Title, city and position are fixed at construction, while the address
 * text and province can later be changed through their setters.
 */
package com.qz.dkwl.model;

import java.io.Serializable;

/**
 * A place picked on the map or from a search: its name, address text, province, city and position.
 */
public class Address implements Serializable {
    private String title;
    private String address;
    private String province;
    private String city;
    private ConvertLatLng convertLatLng;

    public Address(String title, String address, String province, String city, ConvertLatLng convertLatLng) {
        this.title = title;
        this.address = address;
        this.province = province;
        this.city = city;
        this.convertLatLng = convertLatLng;
    }

    public Address(String title, String address, ConvertLatLng convertLatLng) {
        // This constructor is for places known only by title, address and position. Province and
        // city are set to empty strings rather than null, so reading them straight after
        // construction gives empty text.
        this(title, address, "", "", convertLatLng);
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public ConvertLatLng getConvertLatLng() {
        return convertLatLng;
    }
}
