/*
 * Holds a status code, a message and a DataBean, where DataBean adds nothing of its own and takes
 * its members from CommonPageItem, with RowsBean as the type argument. RowsBean is a Serializable
 * holder of twenty-three values: some prefixed syme, some prefixed ussy, and several typed only as
 * Object. Every getter returns its private field as last set. Both nested classes are static, so
 * they can be built without a SystemResponse instance.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;
import java.util.List;

public class SystemResponse {

    /**
     * Private, so it changes only through setData; null until set.
     */
    private DataBean data;
    private String message;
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
     * Empty body: every member is inherited from CommonPageItem, and the RowsBean argument fixes
     * the element type there.
     */
    public static class DataBean extends CommonPageItem<RowsBean> {

    }

    /**
     * Default Java serialization writes every non-transient field. An Object field or a tags list
     * holding a value that is not Serializable makes writing fail with NotSerializableException.
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and any change
     * to the members changes it.
     */
    public static class RowsBean implements Serializable {

        /**
         * content and title are separate fields from symeContent and symeTitle; setting one pair
         * leaves the other unchanged.
         */
        private String content;
        private int currPage;
        /**
         * Typed Object, as are extra, id, startIndex, status, totalCount and userId. The runtime
         * type depends on whatever stored it, so check with instanceof before casting.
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
        /**
         * A long, so it holds values beyond int range: 1,000,000,000,000 fits here, but not in the
         * int ussyReadtime, whose maximum is 2,147,483,647.
         */
        private long symeSendtime;
        private String symeTitle;
        private String title;
        private Object totalCount;
        private Object userId;
        private int ussyId;
        /**
         * Both flags default to false when unset, so false also covers a missing value.
         */
        private boolean ussyIsdelete;
        private boolean ussyIsread;
        private int ussyReadtime;
        private int ussyUsersource;
        private List<?> tags;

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
         * Returns the Object as stored. A cast such as (Integer) getEndIndex() throws
         * ClassCastException if a different type was stored.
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

        public List<?> getTags() {
            return tags;
        }

        public void setTags(List<?> tags) {
            this.tags = tags;
        }
    }
}
