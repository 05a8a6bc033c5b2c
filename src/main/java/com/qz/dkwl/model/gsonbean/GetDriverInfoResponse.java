/*
 * Models a response with an int status code, a String message and one flat nested Data record of
 * thirteen private fields, read and written through accessors that neither check nor transform
 * anything. Unlike the Data classes of GetDriverDetail and GetEmployerDetail, this Data does not
 * implement Serializable.
 */
package com.qz.dkwl.model.gsonbean;

public class GetDriverInfoResponse {
    int statusCode;
    String message;
    /**
     * Null until setData is called, whatever statusCode holds.
     */
    Data data;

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
     * A non-static inner class without Serializable: creating one needs an enclosing
     * GetDriverInfoResponse, and passing an instance to Java object serialization throws
     * NotSerializableException.
     */
    public class Data {
        /**
         * Kept as a String, so callers parse it before doing any arithmetic.
         */
        private String cahaWeight;
        private String cahePlate;
        private String caheType;
        /**
         * currPage and pageSize are ints that read 0 when unset; nothing here relates them to each
         * other or checks that they are positive.
         */
        private int currPage;
        private String drbrName;
        /**
         * int, so it holds only whole numbers; any fractional part must already be gone before
         * setDrivEvaluateAvg is called.
         */
        private int drivEvaluateAvg;
        /**
         * int with no range check; it reads 0 when unset.
         */
        private int drivEvaluatecount;
        private String drivHeadPic;
        private String drivName;
        private String drivPhoto;
        private int pageSize;
        /**
         * Stored as any int with no range check; it reads 0 when unset.
         */
        private int userAuthentication;
        /**
         * String stored unchanged; it is null when unset.
         */
        private String userPhone;

        public String getCahaWeight() {
            return cahaWeight;
        }

        public void setCahaWeight(String cahaWeight) {
            this.cahaWeight = cahaWeight;
        }

        public String getCahePlate() {
            return cahePlate;
        }

        public void setCahePlate(String cahePlate) {
            this.cahePlate = cahePlate;
        }

        public String getCaheType() {
            return caheType;
        }

        public void setCaheType(String caheType) {
            this.caheType = caheType;
        }

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public String getDrbrName() {
            return drbrName;
        }

        public void setDrbrName(String drbrName) {
            this.drbrName = drbrName;
        }

        public int getDrivEvaluateAvg() {
            return drivEvaluateAvg;
        }

        public void setDrivEvaluateAvg(int drivEvaluateAvg) {
            this.drivEvaluateAvg = drivEvaluateAvg;
        }

        public int getDrivEvaluatecount() {
            return drivEvaluatecount;
        }

        public void setDrivEvaluatecount(int drivEvaluatecount) {
            this.drivEvaluatecount = drivEvaluatecount;
        }

        public String getDrivHeadPic() {
            return drivHeadPic;
        }

        public void setDrivHeadPic(String drivHeadPic) {
            this.drivHeadPic = drivHeadPic;
        }

        public String getDrivName() {
            return drivName;
        }

        public void setDrivName(String drivName) {
            this.drivName = drivName;
        }

        public String getDrivPhoto() {
            return drivPhoto;
        }

        public void setDrivPhoto(String drivPhoto) {
            this.drivPhoto = drivPhoto;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getUserAuthentication() {
            return userAuthentication;
        }

        public void setUserAuthentication(int userAuthentication) {
            this.userAuthentication = userAuthentication;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

    }
}
