/*
 * Serializable bean for one address record. It holds company name, detail address, phone numbers,
 * postal code, coordinates, default and deleted flags, a type code, province and city ids, and the
 * owning user id. It also carries page number and page size fields. Every field is package-private
 * and has a plain getter and setter that store or return the value unchanged, so nothing is
 * validated here. Unset numbers read 0, booleans read false and strings read null.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;

public class AddressInResponse implements Serializable {
    int cityId;
    String coadCompanyname;
    String coadDetailaddr;
    String coadEmergencyphone;
    int coadId;
    /**
     * Primitive booleans cannot hold null, so a flag that never arrives reads false and cannot be
     * told apart from an explicit false.
     */
    boolean coadIsdefault;
    boolean coadIsdeleted;
    /**
     * These are plain doubles with no range check, unlike ConvertLatLng, which keeps its defaults
     * for values below 1.
     */
    double coadLat;
    double coadLng ;
    String coadPostalcode;
    String coadReceiverorsenderphone;
    /**
     * The paging fields sit in the same object as the address data, so one instance can carry
     * both.
     */
    int currPage;

    String ocadReceiverorsender;
    /**
     * The type code is an int with no values defined in this class, and 0 is also what it reads
     * when unset.
     */
    int ocadType;
    int pageSize;
    int provId;
    /**
     * The region ids and user id are ints, so a missing id reads 0 rather than null.
     */
    int userId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCoadCompanyname() {
        return coadCompanyname;
    }

    public void setCoadCompanyname(String coadCompanyname) {
        this.coadCompanyname = coadCompanyname;
    }

    public String getCoadDetailaddr() {
        return coadDetailaddr;
    }

    public void setCoadDetailaddr(String coadDetailaddr) {
        this.coadDetailaddr = coadDetailaddr;
    }

    public String getCoadEmergencyphone() {
        return coadEmergencyphone;
    }

    public void setCoadEmergencyphone(String coadEmergencyphone) {
        this.coadEmergencyphone = coadEmergencyphone;
    }

    public int getCoadId() {
        return coadId;
    }

    public void setCoadId(int coadId) {
        this.coadId = coadId;
    }

    public boolean isCoadIsdefault() {
        return coadIsdefault;
    }

    public void setCoadIsdefault(boolean coadIsdefault) {
        this.coadIsdefault = coadIsdefault;
    }

    public boolean isCoadIsdeleted() {
        return coadIsdeleted;
    }

    public void setCoadIsdeleted(boolean coadIsdeleted) {
        this.coadIsdeleted = coadIsdeleted;
    }

    public double getCoadLat() {
        return coadLat;
    }

    public void setCoadLat(double coadLat) {
        this.coadLat = coadLat;
    }

    public double getCoadLng() {
        return coadLng;
    }

    public void setCoadLng(double coadLng) {
        this.coadLng = coadLng;
    }

    public String getCoadPostalcode() {
        return coadPostalcode;
    }

    public void setCoadPostalcode(String coadPostalcode) {
        this.coadPostalcode = coadPostalcode;
    }

    public String getCoadReceiverorsenderphone() {
        return coadReceiverorsenderphone;
    }

    public void setCoadReceiverorsenderphone(String coadReceiverorsenderphone) {
        this.coadReceiverorsenderphone = coadReceiverorsenderphone;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getOcadReceiverorsender() {
        return ocadReceiverorsender;
    }

    public void setOcadReceiverorsender(String ocadReceiverorsender) {
        this.ocadReceiverorsender = ocadReceiverorsender;
    }

    public int getOcadType() {
        return ocadType;
    }

    public void setOcadType(int ocadType) {
        this.ocadType = ocadType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getProvId() {
        return provId;
    }

    public void setProvId(int provId) {
        this.provId = provId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
