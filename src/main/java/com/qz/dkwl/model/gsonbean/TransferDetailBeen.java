/*
 * Holds a status code, a message and one static DataBean with twenty-nine values: twelve prefixed
 * ioca, three double amounts, three long times, names, ids and paging values. DataBean's private
 * fields are scattered between their accessors. Java allows this because a field's position only
 * matters for initialisers, and none are present here. Each getter returns its field exactly as
 * set; unset numbers read 0, booleans false and Strings null.
 */
package com.qz.dkwl.model.gsonbean;

public class TransferDetailBeen {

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
     * Static nested class, so new TransferDetailBeen.DataBean() works without an outer instance.
     * Fields sit near their accessors rather than in one block, so search by name before adding a
     * member.
     */
    public static class DataBean {


        private int accountType;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        /**
         * currPage, endIndex, pageSize and startIndex are ints here, but totalCount is a String.
         * Arithmetic with totalCount needs Integer.parseInt, which throws NumberFormatException on
         * null or non-numeric text.
         */
        private int currPage;
        private int endIndex;
        /**
         * A single String rather than a list; this class does not split or interpret its contents.
         */
        private String ids;

        public String getIocaApplyperson() {
            return iocaApplyperson;
        }

        public void setIocaApplyperson(String iocaApplyperson) {
            this.iocaApplyperson = iocaApplyperson;
        }

        public int getIocaApplypersonid() {
            return iocaApplypersonid;
        }

        public void setIocaApplypersonid(int iocaApplypersonid) {
            this.iocaApplypersonid = iocaApplypersonid;
        }

        public long getIocaApplytime() {
            return iocaApplytime;
        }

        public void setIocaApplytime(long iocaApplytime) {
            this.iocaApplytime = iocaApplytime;
        }

        public long getIocaAudittime() {
            return iocaAudittime;
        }

        public void setIocaAudittime(long iocaAudittime) {
            this.iocaAudittime = iocaAudittime;
        }

        private String iocaApplyperson;
        private int iocaApplypersonid;
        /**
         * The three times are longs defaulting to 0, so 0 can mean either never set or a stored
         * zero.
         */
        private long iocaApplytime;
        private long iocaAudittime;
        /**
         * iocaCash, outCash and totalCash are binary doubles: 0.1 + 0.2 gives 0.30000000000000004,
         * so exact equality checks after arithmetic can fail.
         */
        private double iocaCash;

        public double getIocaCash() {
            return iocaCash;
        }

        public void setIocaCash(double iocaCash) {
            this.iocaCash = iocaCash;
        }

        private long iocaFinishtime;
        private int iocaId;

        public long getIocaFinishtime() {
            return iocaFinishtime;
        }

        public void setIocaFinishtime(long iocaFinishtime) {
            this.iocaFinishtime = iocaFinishtime;
        }

        public int getIocaId() {
            return iocaId;
        }

        public void setIocaId(int iocaId) {
            this.iocaId = iocaId;
        }

        /**
         * Defaults to false and is read through isIocaInorout, so an absent value and an explicit
         * false look the same.
         */
        private boolean iocaInorout;
        private String iocaRemarks; // iocaRemarks:转入和转出时的备注
        private int iocaStatus;

        /**
         * The same suffix is used in the field, getter and setter. Bean introspection pairs
         * getIocaTransctionnumber with setIocaTransctionnumber only while the names match exactly.
         */
        private String iocaTransctionnumber;
        private int iocaTransferid;
        private String keys;

        public boolean isIocaInorout() {
            return iocaInorout;
        }

        public void setIocaInorout(boolean iocaInorout) {
            this.iocaInorout = iocaInorout;
        }

        public String getIocaRemarks() {
            return iocaRemarks;
        }

        public void setIocaRemarks(String iocaRemarks) {
            this.iocaRemarks = iocaRemarks;
        }

        public int getIocaStatus() {
            return iocaStatus;
        }

        public void setIocaStatus(int iocaStatus) {
            this.iocaStatus = iocaStatus;
        }

        public String getIocaTransctionnumber() {
            return iocaTransctionnumber;
        }

        public void setIocaTransctionnumber(String iocaTransctionnumber) {
            this.iocaTransctionnumber = iocaTransctionnumber;
        }

        public int getIocaTransferid() {
            return iocaTransferid;
        }

        public void setIocaTransferid(int iocaTransferid) {
            this.iocaTransferid = iocaTransferid;
        }

        public String getKeys() {
            return keys;
        }

        public void setKeys(String keys) {
            this.keys = keys;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        private String managerName;

        public double getOutCash() {
            return outCash;
        }

        public void setOutCash(double outCash) {
            this.outCash = outCash;
        }

        private double outCash;
        private int pageSize;
        private int startIndex;
        private double totalCash;

        public int getTrorId() {
            return trorId;
        }

        public void setTrorId(int trorId) {
            this.trorId = trorId;
        }

        /**
         * An int defaulting to 0; its field and accessors sit apart from the other tror-prefixed
         * names in TransportOrder and share nothing with them at runtime.
         */
        private int trorId;
        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public int getEndIndex() {
            return endIndex;
        }

        public void setEndIndex(int endIndex) {
            this.endIndex = endIndex;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public double getTotalCash() {
            return totalCash;
        }

        public void setTotalCash(double totalCash) {
            this.totalCash = totalCash;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        /**
         * Declared after its accessors; a String, unlike the int paging fields in the same class.
         */
        private String totalCount;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        private String userAccount;
        private int userId;
        private String userName;
        private String userPhone;
        /**
         * An int that reads 0 when unset, like userId and trorId.
         */
        private int walletOwnerId;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getWalletOwnerId() {
            return walletOwnerId;
        }

        public void setWalletOwnerId(int walletOwnerId) {
            this.walletOwnerId = walletOwnerId;
        }

    }
}
