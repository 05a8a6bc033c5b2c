/*
 * Holds the envelope of a reply: an int status code, a message string and one DataBean. The
 * DataBean carries unread counts next to four nested record objects, each of its own nested type.
 * None of the classes has logic. Each getter returns its field as stored and each setter
 * overwrites it, so readers see exactly what was last assigned, or the Java defaults (0, false,
 * null) for anything never set. AskForPayPojo, and DataBean's asforPayCount and askForPayPojo, are
 * public fields with no accessors, so callers read and write them directly.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;

/**
 * Top-level holder. The class declares no Serializable, so unlike NearbyOrdersBeen it cannot go
 * through Java object serialization as it stands.
 */
public class MessageResponse {

    /**
     * Stays null until setData runs, so a chain such as getData().getSymeCount() throws
     * NullPointerException on a reply whose data was never assigned; check getData() first.
     */
    private DataBean data;
    private String message;
    /**
     * A plain int with no sentinel, so a reply that never set it reads 0 and cannot be told apart
     * from one that carried 0.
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
     * Groups the counts with the nested records. The fields are declared in scattered places
     * between the accessors, but declaration order has no effect on how Java stores or reads them.
     */
    public static class DataBean {


        /**
         * symeCount : 消息类未读数量
         * usorCount : 订单类未读数量
         * walletCount : 钱包类未读数量
         */

        private int symeCount;
        /**
         * Like symeCount and walletCount, an int that defaults to 0, so a count that was never
         * assigned reads the same as a real zero.
         */
        private  int usorCount;
        /**
         * Read and written only through getWalletCount and setWalletCount. Nothing ties it to the
         * size of any list or record here.
         */
        private int walletCount;

        public int getWalletCount() {
            return walletCount;
        }

        public void setWalletCount(int walletCount) {
            this.walletCount = walletCount;
        }

        /**
         * Returns the nested record or null. The object returned is the same one the setter
         * received, so changes made through it show up in this DataBean.
         */
        public SymePojoBean getSymePojo() {
            return symePojo;
        }

        public void setSymePojo(SymePojoBean symePojo) {
            this.symePojo = symePojo;
        }

        public UsorPojoBean getUsorPojo() {
            return usorPojo;
        }

        public void setUsorPojo(UsorPojoBean usorPojo) {
            this.usorPojo = usorPojo;
        }

        /**
         * Null unless setSymePojo is called. Its type is distinct from walletSymePojo's even
         * though both classes declare the same fields, so one cannot be assigned to the other.
         */
        private SymePojoBean symePojo;

        private UsorPojoBean usorPojo;

        /**
         * Null unless setWalletSymePojo is called. It is read back through getWalletSymePojo,
         * which is declared further down.
         */
        private WalletSymePojoBean walletSymePojo;

        public int getSymeCount() {
            return symeCount;
        }

        public void setSymeCount(int symeCount) {
            this.symeCount = symeCount;
        }

        public WalletSymePojoBean getWalletSymePojo() {
            return walletSymePojo;
        }

        public void setWalletSymePojo(WalletSymePojoBean walletSymePojo) {
            this.walletSymePojo = walletSymePojo;
        }

        public int getUsorCount() {
            return usorCount;
        }

        public void setUsorCount(int usorCount) {
            this.usorCount = usorCount;
        }
        /**
         * Declares 23 private fields, with the same names and types as WalletSymePojoBean and
         * AskForPayPojo. There is no shared supertype or conversion between the three, so code
         * written for one will not accept the others, and a change to one class leaves the other
         * two as they were.
         */
        public static class SymePojoBean{

            private String content;
            /**
             * currPage and pageSize are ints defaulting to 0. startIndex, endIndex and totalCount
             * beside them are Object, so the paging values do not share one numeric type.
             */
            private int currPage;
            /**
             * The Object fields keep whatever was assigned without conversion. A reader must test
             * the runtime type with instanceof before casting, or a wrong cast throws
             * ClassCastException.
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
             * Kept as a long, so it holds 64-bit values that an int field here could not. When
             * never set, it reads 0.
             */
            private long symeSendtime;
            private String symeTitle;
            /**
             * Declared with a wildcard, so readers get elements only as Object, and only null can
             * be added through this reference.
             */
            private List<?> tags;
            private String title;
            private Object totalCount;
            private Object userId;
            private int ussyId;
            /**
             * Both boolean flags default to false. A record built without them reads false for
             * each, the same as an explicit false.
             */
            private boolean ussyIsdelete;
            private boolean ussyIsread;
            private Object ussyReadtime;
            private int ussyUsersource;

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
             * Returns the string as stored, with no trimming or parsing, so a null or empty value
             * passes straight through to the caller.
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

            /**
             * Returns the raw long with no conversion to a date type; turning it into a time is
             * left to the caller.
             */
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

            /**
             * The accessor name keeps the field's own "ussyIs" prefix after the bean-style "is".
             * Callers must use this exact name.
             */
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

            public Object getUssyReadtime() {
                return ussyReadtime;
            }

            public void setUssyReadtime(Object ussyReadtime) {
                this.ussyReadtime = ussyReadtime;
            }

            public int getUssyUsersource() {
                return ussyUsersource;
            }

            public void setUssyUsersource(int ussyUsersource) {
                this.ussyUsersource = ussyUsersource;
            }

            /**
             * Returns the very list passed to setTags, not a copy, so a caller's clear() or
             * remove() changes the list this record holds.
             */
            public List<?> getTags() {
                return tags;
            }

            public void setTags(List<?> tags) {
                this.tags = tags;
            }
        }
        public static class UsorPojoBean {

            private String content;
            private int currPage;
            private Object endIndex;
            private Object extra;
            private Object id;
            private int pageSize;
            private Object startIndex;
            private Object status;
            private String title;
            private Object totalCount;
            private Object userId;
            /**
             * usorId and messageId are separate ints. Nothing here relates one to the other or to
             * the Object-typed id field.
             */
            private int usorId;
            private boolean usorIsdelete;
            /**
             * Defaults to false when never set, like usorIsdelete, so a missing flag reads false.
             */
            private boolean usorIsread;
            /**
             * An Object while ormeSendtime is a long, so the two time-like fields need different
             * handling by whoever reads them.
             */
            private Object usorReadtime;
            private int usorUsersource;
            private int messageId;
            private String ormeContent;
            private String ormeNumber;
            /**
             * A long, so it holds 64-bit values. It reads 0 when never set.
             */
            private long ormeSendtime;
            private String ormeTitle;
            /**
             * Any int value is accepted; no range or set of allowed values is checked here.
             */
            private int ormeType;
            /**
             * Declared after ormeType but read through getOrmeExtra near the end. It is a String,
             * unlike the Object-typed extra field above.
             */
            private String ormeExtra;

            /**
             * A wildcard list, readable only as Object. The getter hands back the stored reference
             * itself.
             */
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

            public int getUsorId() {
                return usorId;
            }

            public void setUsorId(int usorId) {
                this.usorId = usorId;
            }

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

            public Object getUsorReadtime() {
                return usorReadtime;
            }

            public void setUsorReadtime(Object usorReadtime) {
                this.usorReadtime = usorReadtime;
            }

            public int getUsorUsersource() {
                return usorUsersource;
            }

            public void setUsorUsersource(int usorUsersource) {
                this.usorUsersource = usorUsersource;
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

            /**
             * Returns the stored long unchanged; 0 means it was never set or was set to 0.
             */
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

            public String getOrmeExtra() {
                return ormeExtra;
            }

            public void setOrmeExtra(String ormeExtra) {
                this.ormeExtra = ormeExtra;
            }

            public List<?> getTags() {
                return tags;
            }

            public void setTags(List<?> tags) {
                this.tags = tags;
            }
        }
        /**
         * Declares the same 23 fields and accessors as SymePojoBean, but is a separate class, so
         * an instance of one cannot stand in for the other without copying field by field.
         */
        public static class WalletSymePojoBean {

            private String content;
            private int currPage;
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
             * A long like SymePojoBean's symeSendtime. It reads 0 when the wallet record never
             * received a value.
             */
            private long symeSendtime;
            private String symeTitle;
            /**
             * A wildcard list; elements can be read only as Object.
             */
            private List<?> tags;
            private String title;
            private Object totalCount;
            private Object userId;
            private int ussyId;
            private boolean ussyIsdelete;
            private boolean ussyIsread;
            private Object ussyReadtime;
            private int ussyUsersource;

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

            /**
             * Reads false when never set, matching the default of the other boolean flags.
             */
            public boolean isUssyIsread() {
                return ussyIsread;
            }

            public void setUssyIsread(boolean ussyIsread) {
                this.ussyIsread = ussyIsread;
            }

            public Object getUssyReadtime() {
                return ussyReadtime;
            }

            public void setUssyReadtime(Object ussyReadtime) {
                this.ussyReadtime = ussyReadtime;
            }

            public int getUssyUsersource() {
                return ussyUsersource;
            }

            public void setUssyUsersource(int ussyUsersource) {
                this.ussyUsersource = ussyUsersource;
            }

            /**
             * Returns the same list object given to setTags; mutations through it affect this
             * record.
             */
            public List<?> getTags() {
                return tags;
            }

            public void setTags(List<?> tags) {
                this.tags = tags;
            }
        }

        /**
         * 支付消息数
         */
        public int asforPayCount;

        /**
         * A public field with no accessor pair, unlike the other three records. It is null until
         * assigned directly. asforPayCount above is public too and defaults to 0.
         */
        public AskForPayPojo askForPayPojo;

        /**
         * Carries the same 23 field names and types as SymePojoBean, all public and with no
         * getters or setters. Every caller touches the fields directly, so there is no single
         * method through which reads or writes pass.
         */
        public static class AskForPayPojo {//收款
            /**
             * 内容
             */
            public String content;
            /**
             * 当前页
             */
            public int currPage;
            /**
             * endIndex, extra and id are Object. Whatever was stored must be type-checked before
             * any cast.
             */
            public Object endIndex;
            public Object extra;
            public Object id;
            /**
             * 每页条数
             */
            public int pageSize;
            /**
             * startIndex and status are Object as well, while currPage and pageSize are ints.
             */
            public Object startIndex;
            public Object status;
            /**
             *接收日期
             */
            public long symeSendtime;

            /**
             * An int defaulting to 0. Nothing limits its values.
             */
            public int ussyUsersource;
            public String symeExtra;
            /**
             * An Object, so a numeric id and a string id would both be accepted unchanged.
             */
            public Object userId;

            /**
             * 消息id
             *
             */
            public int ussyId;
            /**
             * 总数
             */
            public Object totalCount;
            /**
             * 是否已读
             */
            public boolean ussyIsread;
            /**
             * An Object while symeSendtime is a long; the two time-like fields are handled
             * differently by readers.
             */
            public Object ussyReadtime;
            public String symeContent;
            /**
             * A wildcard list. It is null until assigned, and readable only as Object.
             */
            public List<?> tags;
            /**
             * 是否删除
             */
            public boolean ussyIsdelete;

            /**
             * An int defaulting to 0, distinct from the Object-typed id field.
             */
            public int symeId;

            public String symeTitle;

            public String symeObject;
            /**
             * title and symeTitle are separate strings; setting one leaves the other untouched.
             */
            public String title;
        }

    }


}
