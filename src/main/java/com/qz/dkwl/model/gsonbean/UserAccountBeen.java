/*
 * Response envelope for one user account: a status code, a message and a DataBean with the
 * account's names, ids, type and paging fields, each read and written through getters and setters.
 * Only DataBean implements Serializable, so the account data can go through Java serialization
 * while the outer envelope cannot.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;

public class UserAccountBeen {


    /**
     * data : {"currPage":1,"endIndex":null,"pageSize":10000,"startIndex":null,"totalCount":null,"usacAccountname":"张三","usacId":1,"usacType":2,"userId":1}
     * message : 获取用户账户信息成功
     * statusCode : 200
     */

    private DataBean data;
    private String message;
    /**
     * Primitive int, so an absent status code reads as 0 rather than null.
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

    public static class DataBean implements Serializable {
        /**
         * currPage : 1
         * endIndex : null
         * pageSize : 10000
         * startIndex : null
         * totalCount : null
         * usacAccountname : 张三
         * usacId : 1
         * usacType : 2
         * userId : 1
         */

        private int currPage;
        /**
         * Typed Object because the sample shows null here; whatever value arrives is kept untyped,
         * so callers must check its type before using it as a number.
         */
        private Object endIndex;
        private int pageSize;
        private Object startIndex;
        private Object totalCount;
        /**
         * Not in the sample payload; it stays null unless the response or a setter supplies it.
         */
        private String usacAccount;
        private String usacAccountname;
        /**
         * The id and type fields are ints and default to 0 when not filled in, so 0 cannot be told
         * apart from a missing value.
         */
        private int usacId;
        private int usacType;
        private int userId;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public Object getEndIndex() {
            return endIndex;
        }

        public void setEndIndex(Object endIndex) {
            this.endIndex = endIndex;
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

        public String getUsacAccount() {
            return usacAccount;
        }

        public void setUsacAccount(String usacAccount) {
            this.usacAccount = usacAccount;
        }

        /**
         * usacAccount and usacAccountname are separate fields; each getter returns only its own
         * value.
         */
        public String getUsacAccountname() {
            return usacAccountname;
        }

        public void setUsacAccountname(String usacAccountname) {
            this.usacAccountname = usacAccountname;
        }

        public int getUsacId() {
            return usacId;
        }

        public void setUsacId(int usacId) {
            this.usacId = usacId;
        }

        public int getUsacType() {
            return usacType;
        }

        public void setUsacType(int usacType) {
            this.usacType = usacType;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
