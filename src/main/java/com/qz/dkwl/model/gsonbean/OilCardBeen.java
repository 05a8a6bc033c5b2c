/*
 * Holds a reply envelope with an int status code, a message and one DataBean describing a single
 * oil card record. The record mixes ints, booleans, strings, one long date and several Object
 * fields, each exposed through a plain getter and setter with no checks. Fields never set keep the
 * Java defaults (0, false, null).
 */
package com.qz.dkwl.model.gsonbean;

/**
 * Does not implement Serializable, unlike NearbyOrdersBeen, so it cannot go through Java object
 * serialization as it stands.
 */
public class OilCardBeen {

    /**
     * Null until setData runs; callers must null-check before reading any card field.
     */
    private DataBean data;
    private String message;
    /**
     * An int defaulting to 0, so an unset code and a real 0 look the same.
     */
    private int statusCode;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * One card record. Paging fields sit beside card fields with no link between them.
     */
    public static class DataBean {

        private int currPage;
        private int driverId;
        private Object endIndex;
        private int id;
        /**
         * Both flags default to false. Their accessors are named isIsActivated/setIsActivated and
         * isIsStopped/setIsStopped, and callers must use those exact names.
         */
        private boolean isActivated;
        private boolean isStopped;
        private String oilAddress;
        /**
         * A long, while oilExpiryDate and oilGrantDate are Object, so the three date-like fields
         * need different handling by readers.
         */
        private long oilApplyDate;
        private String oilCard;
        private String oilEmail;
        /**
         * Keeps whatever was assigned. Check the runtime type before casting, or a
         * ClassCastException results.
         */
        private Object oilExpiryDate;
        private Object oilGrantDate;
        /**
         * oilLimit and oilLimitLeft are independent ints. Nothing keeps the remainder within the
         * limit; for example, setOilLimit(300) followed by setOilLimitLeft(500) is accepted as is.
         */
        private int oilLimit;
        private int oilLimitLeft;
        private int oilLoad;
        private String oilOthername;
        private String oilOtherphone;
        private String oilPhone;
        private String oilReason;
        private String oilRemark;
        /**
         * Any int is accepted, and unset reads 0.
         */
        private int oilStatus;
        private String oilUsername;
        /**
         * pageSize and currPage are ints, while startIndex and totalCount are Object, so the
         * paging values do not share one type.
         */
        private int pageSize;
        private Object startIndex;
        private Object totalCount;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getDriverId() {
            return driverId;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public Object getEndIndex() {
            return endIndex;
        }

        public void setEndIndex(Object endIndex) {
            this.endIndex = endIndex;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isIsActivated() {
            return isActivated;
        }

        public void setIsActivated(boolean isActivated) {
            this.isActivated = isActivated;
        }

        public boolean isIsStopped() {
            return isStopped;
        }

        public void setIsStopped(boolean isStopped) {
            this.isStopped = isStopped;
        }

        public String getOilAddress() {
            return oilAddress;
        }

        public void setOilAddress(String oilAddress) {
            this.oilAddress = oilAddress;
        }

        public long getOilApplyDate() {
            return oilApplyDate;
        }

        public void setOilApplyDate(long oilApplyDate) {
            this.oilApplyDate = oilApplyDate;
        }

        public String getOilCard() {
            return oilCard;
        }

        public void setOilCard(String oilCard) {
            this.oilCard = oilCard;
        }

        public String getOilEmail() {
            return oilEmail;
        }

        public void setOilEmail(String oilEmail) {
            this.oilEmail = oilEmail;
        }

        public Object getOilExpiryDate() {
            return oilExpiryDate;
        }

        public void setOilExpiryDate(Object oilExpiryDate) {
            this.oilExpiryDate = oilExpiryDate;
        }

        public Object getOilGrantDate() {
            return oilGrantDate;
        }

        public void setOilGrantDate(Object oilGrantDate) {
            this.oilGrantDate = oilGrantDate;
        }

        public int getOilLimit() {
            return oilLimit;
        }

        public void setOilLimit(int oilLimit) {
            this.oilLimit = oilLimit;
        }

        public int getOilLimitLeft() {
            return oilLimitLeft;
        }

        public void setOilLimitLeft(int oilLimitLeft) {
            this.oilLimitLeft = oilLimitLeft;
        }

        public int getOilLoad() {
            return oilLoad;
        }

        public void setOilLoad(int oilLoad) {
            this.oilLoad = oilLoad;
        }

        public String getOilOthername() {
            return oilOthername;
        }

        public void setOilOthername(String oilOthername) {
            this.oilOthername = oilOthername;
        }

        public String getOilOtherphone() {
            return oilOtherphone;
        }

        public void setOilOtherphone(String oilOtherphone) {
            this.oilOtherphone = oilOtherphone;
        }

        public String getOilPhone() {
            return oilPhone;
        }

        public void setOilPhone(String oilPhone) {
            this.oilPhone = oilPhone;
        }

        public String getOilReason() {
            return oilReason;
        }

        public void setOilReason(String oilReason) {
            this.oilReason = oilReason;
        }

        public String getOilRemark() {
            return oilRemark;
        }

        public void setOilRemark(String oilRemark) {
            this.oilRemark = oilRemark;
        }

        public int getOilStatus() {
            return oilStatus;
        }

        public void setOilStatus(int oilStatus) {
            this.oilStatus = oilStatus;
        }

        public String getOilUsername() {
            return oilUsername;
        }

        public void setOilUsername(String oilUsername) {
            this.oilUsername = oilUsername;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public Object getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(Object startIndex) {
            this.startIndex = startIndex;
        }

        public Object getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Object totalCount) {
            this.totalCount = totalCount;
        }
    }
}
