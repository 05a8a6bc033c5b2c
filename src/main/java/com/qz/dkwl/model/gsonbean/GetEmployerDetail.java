/*
 * Models a response with a String message, a nested Data record and an int status code. Data holds
 * twenty fields, each set and read through a plain accessor that stores or returns the value
 * unchanged. Anything never set reads back as null, 0, 0.0 or false, depending on its type. Data
 * is a non-static inner class, so it is created from an enclosing GetEmployerDetail instance.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;

/**
 * Nothing ties statusCode to data: data may be null for any status, so callers check it before
 * reading nested fields.
 */
public class GetEmployerDetail {
    String message;
    Data data;
    int statusCode;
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


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
    /**
     * Serializable with no declared serialVersionUID, so the JVM derives one from the class's
     * members, and changing them stops copies serialized earlier from reading back.
     */
    public class Data implements Serializable{
        /**
         * int that reads 0 when unset.
         */
        int usneId;
        String usneUsername;
        String usneAvatar;
        String usneLegalpersonname;
        String usneEmail;
        String usneBusinesslicensepic;
        String usneIdfrontpic;
        String usneIdoppsitepic;
        String usneIdhold;
        String usneLogo;
        String usneCard;
        String usnePhone;
        /**
         * usneLat and usneLng are primitive doubles that each read 0.0 when unset, so an unset
         * pair and a stored 0.0, 0.0 look the same.
         */
        double usneLat;
        double usneLng;
        /**
         * Read through isUsneSex(). It is false when unset, so unset and false cannot be told
         * apart.
         */
        boolean usneSex;
        String usneCompanyname;
        String usneCompanyaddr;
        /**
         * int stored with no range check; it reads 0 when unset.
         */
        int usneAuthentication;
        /**
         * Raw long with no unit conversion; it reads 0 when unset.
         */
        long usneBirthday;
        /**
         * Shares its name with the complainAdditional of DriverComment in
         * GetDetailTransOrderResponse, but it is an independent field of this class.
         */
        String complainAdditional;

        public String getUsneAvatar() {
            return usneAvatar;
        }

        public void setUsneAvatar(String usneAvatar) {
            this.usneAvatar = usneAvatar;
        }

        public long getUsneBirthday() {
            return usneBirthday;
        }

        public void setUsneBirthday(long usneBirthday) {
            this.usneBirthday = usneBirthday;
        }

        public int getUsneAuthentication() {
            return usneAuthentication;
        }

        public void setUsneAuthentication(int usneAuthentication) {
            this.usneAuthentication = usneAuthentication;
        }

        public String getUsneCompanyaddr() {
            return usneCompanyaddr;
        }

        public void setUsneCompanyaddr(String usneCompanyaddr) {
            this.usneCompanyaddr = usneCompanyaddr;
        }

        public String getUsneCompanyname() {
            return usneCompanyname;
        }

        public void setUsneCompanyname(String usneCompanyname) {
            this.usneCompanyname = usneCompanyname;
        }

        public boolean isUsneSex() {
            return usneSex;
        }

        public void setUsneSex(boolean usneSex) {
            this.usneSex = usneSex;
        }

        public String getComplainAdditional() {
            return complainAdditional;
        }

        public void setComplainAdditional(String complainAdditional) {
            this.complainAdditional = complainAdditional;
        }

        public int getUsneId() {
            return usneId;
        }

        public void setUsneId(int usneId) {
            this.usneId = usneId;
        }

        public String getUsneUsername() {
            return usneUsername;
        }

        public void setUsneUsername(String usneUsername) {
            this.usneUsername = usneUsername;
        }

        public String getUsneLegalpersonname() {
            return usneLegalpersonname;
        }

        public void setUsneLegalpersonname(String usneLegalpersonname) {
            this.usneLegalpersonname = usneLegalpersonname;
        }

        public String getUsneEmail() {
            return usneEmail;
        }

        public void setUsneEmail(String usneEmail) {
            this.usneEmail = usneEmail;
        }

        public String getUsneBusinesslicensepic() {
            return usneBusinesslicensepic;
        }

        public void setUsneBusinesslicensepic(String usneBusinesslicensepic) {
            this.usneBusinesslicensepic = usneBusinesslicensepic;
        }

        public String getUsneIdfrontpic() {
            return usneIdfrontpic;
        }

        public void setUsneIdfrontpic(String usneIdfrontpic) {
            this.usneIdfrontpic = usneIdfrontpic;
        }

        public String getUsneIdoppsitepic() {
            return usneIdoppsitepic;
        }

        public void setUsneIdoppsitepic(String usneIdoppsitepic) {
            this.usneIdoppsitepic = usneIdoppsitepic;
        }

        public String getUsneIdhold() {
            return usneIdhold;
        }

        public void setUsneIdhold(String usneIdhold) {
            this.usneIdhold = usneIdhold;
        }

        public String getUsneLogo() {
            return usneLogo;
        }

        public void setUsneLogo(String usneLogo) {
            this.usneLogo = usneLogo;
        }

        public String getUsneCard() {
            return usneCard;
        }

        public void setUsneCard(String usneCard) {
            this.usneCard = usneCard;
        }

        public String getUsnePhone() {
            return usnePhone;
        }

        public void setUsnePhone(String usnePhone) {
            this.usnePhone = usnePhone;
        }

        public double getUsneLat() {
            return usneLat;
        }

        /**
         * Stores the double as given, NaN included; nothing checks its range.
         */
        public void setUsneLat(double usneLat) {
            this.usneLat = usneLat;
        }

        public double getUsneLng() {
            return usneLng;
        }

        /**
         * Stores the double as given, with no range check, so any value, NaN included, is kept.
         */
        public void setUsneLng(double usneLng) {
            this.usneLng = usneLng;
        }
    }
}
