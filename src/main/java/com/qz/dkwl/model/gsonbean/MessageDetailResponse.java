/*
 * Wraps a status code, a message and one MessageDetail record behind getters and setters, with no
 * logic beyond reading and assigning fields. MessageDetail gathers several groups of fields in one
 * object: ones prefixed orme, usor, syme and ussy, paging fields, and plain title and content.
 * Fields that are never assigned keep Java defaults of 0, false or null. Neither class implements
 * Serializable.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;

/**
 * Fields are package-private, so code outside this package must use the accessors.
 */
public class MessageDetailResponse {
    /**
     * An unset status code reads as 0.
     */
    int statusCode;
    MessageDetail data;
    String message;
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns the stored MessageDetail as is; it stays null until something assigns it.
     */
    public MessageDetail getData() {
        return data;
    }

    public void setData(MessageDetail data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so a MessageDetail exists without any MessageDetailResponse; its fields
     * are private and reached only through the accessors below.
     */
    public static class MessageDetail{
        /**
         * drivTrorid, messageId, trinId, trorId and usorId are ints, unlike the String trorId in
         * HireOrderSubListBean and JPushOrderResponse, so convert when matching records across
         * those types.
         */
        private int drivTrorid;
        private int messageId;
        private String ormeContent;
        private String ormeNumber;
        private long ormeSendtime;
        private String ormeTitle;
        private int ormeType;
        private int trinId;
        private int trorId;
        private int trorStatus;
        private int userSource;
        private int usorId;
        /**
         * A boolean left unset reads as false, the same as an explicit false, so callers can't
         * tell a missing flag from a false one.
         */
        private boolean usorIsdelete;
        private boolean usorIsread;
        private long usorReadtime;
        private int usorUsersource;
        private String content;
        /**
         * currPage and pageSize are plain ints defaulting to 0, and nothing here keeps them
         * positive or consistent with startIndex and endIndex.
         */
        private int currPage;
        /**
         * endIndex, extra, id, startIndex, status, totalCount and userId are typed Object, so
         * whatever is stored comes back untyped and callers must check its runtime type before
         * casting.
         */
        private Object endIndex;
        private Object extra;
        private Object id;
        private int pageSize;
        private Object startIndex;
        private Object status;
        private String symeContent;
        private String symeExtra;
        private int symeId;
        private String symeObject;
        private long symeSendtime;
        private String symeTitle;
        private String title;
        private Object totalCount;
        private Object userId;
        private int ussyId;
        private boolean ussyIsdelete;
        private boolean ussyIsread;
        /**
         * ussyReadtime is an int while usorReadtime is a long, so it holds values only up to
         * 2,147,483,647.
         */
        private int ussyReadtime;
        private int ussyUsersource;
        /**
         * cancelOrder is an int accepted without checks, and it reads as 0 when unset.
         */
        private int cancelOrder;
        /**
         * tags is a List of unknown element type: elements come back as Object, and the wildcard
         * lets setTags take a list of any element type.
         */
        private List<?> tags;

        public int getDrivTrorid() {
            return drivTrorid;
        }

        public void setDrivTrorid(int drivTrorid) {
            this.drivTrorid = drivTrorid;
        }

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public String getOrmeContent() {
            return ormeContent;
        }

        public void setOrmeContent(String ormeContent) {
            this.ormeContent = ormeContent;
        }

        public String getOrmeNumber() {
            return ormeNumber;
        }

        public void setOrmeNumber(String ormeNumber) {
            this.ormeNumber = ormeNumber;
        }

        public long getOrmeSendtime() {
            return ormeSendtime;
        }

        public void setOrmeSendtime(long ormeSendtime) {
            this.ormeSendtime = ormeSendtime;
        }

        public String getOrmeTitle() {
            return ormeTitle;
        }

        public void setOrmeTitle(String ormeTitle) {
            this.ormeTitle = ormeTitle;
        }

        public int getOrmeType() {
            return ormeType;
        }

        public void setOrmeType(int ormeType) {
            this.ormeType = ormeType;
        }

        public int getTrinId() {
            return trinId;
        }

        public void setTrinId(int trinId) {
            this.trinId = trinId;
        }

        public int getTrorId() {
            return trorId;
        }

        public void setTrorId(int trorId) {
            this.trorId = trorId;
        }

        public int getTrorStatus() {
            return trorStatus;
        }

        public void setTrorStatus(int trorStatus) {
            this.trorStatus = trorStatus;
        }

        public int getUserSource() {
            return userSource;
        }

        public void setUserSource(int userSource) {
            this.userSource = userSource;
        }

        public int getUsorId() {
            return usorId;
        }

        public void setUsorId(int usorId) {
            this.usorId = usorId;
        }

        /**
         * Boolean fields use is-prefixed getters, giving names such as isUsorIsdelete, while the
         * setters keep the set prefix.
         */
        public boolean isUsorIsdelete() {
            return usorIsdelete;
        }

        public void setUsorIsdelete(boolean usorIsdelete) {
            this.usorIsdelete = usorIsdelete;
        }

        public boolean isUsorIsread() {
            return usorIsread;
        }

        public void setUsorIsread(boolean usorIsread) {
            this.usorIsread = usorIsread;
        }

        /**
         * Returns the raw long read time with no conversion, or 0 when unset.
         */
        public long getUsorReadtime() {
            return usorReadtime;
        }

        public void setUsorReadtime(long usorReadtime) {
            this.usorReadtime = usorReadtime;
        }

        public int getUsorUsersource() {
            return usorUsersource;
        }

        public void setUsorUsersource(int usorUsersource) {
            this.usorUsersource = usorUsersource;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        /**
         * Returns the stored object unchanged; test it with instanceof before casting, since its
         * type isn't fixed.
         */
        public Object getEndIndex() {
            return endIndex;
        }

        public void setEndIndex(Object endIndex) {
            this.endIndex = endIndex;
        }

        public Object getExtra() {
            return extra;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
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

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getSymeContent() {
            return symeContent;
        }

        public void setSymeContent(String symeContent) {
            this.symeContent = symeContent;
        }

        /**
         * symeExtra is a String while extra is an Object; they are separate fields, and setting
         * one leaves the other untouched.
         */
        public String getSymeExtra() {
            return symeExtra;
        }

        public void setSymeExtra(String symeExtra) {
            this.symeExtra = symeExtra;
        }

        public int getSymeId() {
            return symeId;
        }

        public void setSymeId(int symeId) {
            this.symeId = symeId;
        }

        public String getSymeObject() {
            return symeObject;
        }

        public void setSymeObject(String symeObject) {
            this.symeObject = symeObject;
        }

        public long getSymeSendtime() {
            return symeSendtime;
        }

        public void setSymeSendtime(long symeSendtime) {
            this.symeSendtime = symeSendtime;
        }

        public String getSymeTitle() {
            return symeTitle;
        }

        public void setSymeTitle(String symeTitle) {
            this.symeTitle = symeTitle;
        }

        /**
         * title and content are separate from ormeTitle, symeTitle, ormeContent and symeContent,
         * and each getter returns only its own field with no fallback between them.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Object totalCount) {
            this.totalCount = totalCount;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public int getUssyId() {
            return ussyId;
        }

        public void setUssyId(int ussyId) {
            this.ussyId = ussyId;
        }

        public boolean isUssyIsdelete() {
            return ussyIsdelete;
        }

        public void setUssyIsdelete(boolean ussyIsdelete) {
            this.ussyIsdelete = ussyIsdelete;
        }

        public boolean isUssyIsread() {
            return ussyIsread;
        }

        public void setUssyIsread(boolean ussyIsread) {
            this.ussyIsread = ussyIsread;
        }

        /**
         * Returns an int, unlike the long from getUsorReadtime, so code handling both times must
         * widen this one.
         */
        public int getUssyReadtime() {
            return ussyReadtime;
        }

        public void setUssyReadtime(int ussyReadtime) {
            this.ussyReadtime = ussyReadtime;
        }

        public int getUssyUsersource() {
            return ussyUsersource;
        }

        public void setUssyUsersource(int ussyUsersource) {
            this.ussyUsersource = ussyUsersource;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * record; it is null if never set.
         */
        public List<?> getTags() {
            return tags;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show here
         * too.
         */
        public void setTags(List<?> tags) {
            this.tags = tags;
        }

        /**
         * Assigns with no check, so any int, including a negative one, is kept as given.
         */
        public void setCancelOrder(int cancelOrder) {
            this.cancelOrder = cancelOrder;
        }

        /**
         * Returns cancelOrder, or 0 if it was never set.
         */
        public int getCancelOrder() {
            return cancelOrder;
        }
    }


}
