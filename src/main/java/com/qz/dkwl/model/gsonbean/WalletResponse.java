/*
 * Response envelope for a paged list of message records: a status code, a message and a DataBean
 * page whose items are RowsBean entries. DataBean declares nothing itself; all it holds is
 * inherited from CommonPageItem, typed here with RowsBean, so paging and row access go through
 * that base class. RowsBean mirrors one record field by field through getters and setters and adds
 * no logic. RowsBean implements Serializable while the outer envelope does not, so single rows can
 * go through Java serialization but a whole response cannot.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;
import java.util.List;

public class WalletResponse {

    /**
     * data : {"currPage":1,"endIndex":null,"pageSize":20,"rows":[{"content":"很高兴收到您的反馈信息。此信息将作为我们改进产品和服务的重要依据。由于具体问题需做进一步核实，预计回复期为5-7个工作日，请您耐心等待！","currPage":1,"endIndex":null,"extra":null,"id":null,"pageSize":20,"startIndex":null,"status":null,"symeContent":"你要求开通发票处理结果如下：1、尚未对保单号为N03100621000021006，流水号为3528280966885686088进行服务。","symeExtra":null,"symeId":113,"symeObject":"9136852628350217354","symeSendtime":1525678382000,"symeTitle":"您收到了一条新通知！","tags":[],"title":"DKWL用户平台消息推送服务","totalCount":null,"userId":null,"ussyId":123,"ussyIsdelete":false,"ussyIsread":false,"ussyReadtime":1525678383,"ussyUsersource":3},{"content":"测试","currPage":1,"endIndex":null,"extra":null,"id":null,"pageSize":20,"startIndex":null,"status":null,"symeContent":"发点好的","symeExtra":null,"symeId":None,"symeObject":"9136852628350217354","symeSendtime":1525330151000,"symeTitle":"您发送了一条新通知！","tags":[],"title":"DKWL用户平台用户反馈","totalCount":null,"userId":null,"ussyId":115,"ussyIsdelete":false,"ussyIsread":false,"ussyReadtime":1525330153,"ussyUsersource":3},{"content":"测试","currPage":1,"endIndex":null,"extra":null,"id":null,"pageSize":20,"startIndex":null,"status":null,"symeContent":"发点好的","symeExtra":null,"symeId":None,"symeObject":"9136852628350217354","symeSendtime":1525329900000,"symeTitle":"您发送了一条新通知！","tags":[],"title":"DKWL用户平台用户反馈","totalCount":null,"userId":null,"ussyId":103,"ussyIsdelete":false,"ussyIsread":false,"ussyReadtime":1525329903,"ussyUsersource":3},{"content":"您在2018-05-02 10:29在运单追踪处提交的【运单号：DK811525229917337】，我们已收到并签发发票。因此现暂不再补偿。","currPage":1,"endIndex":null,"extra":null,"id":null,"pageSize":20,"startIndex":null,"status":null,"symeContent":"你要求开通发票处理结果如下：1、尚未对保单号为N03100621000021006，流水号为3528280966885686088进行服务。","symeExtra":null,"symeId":105,"symeObject":"9136852628350217354","symeSendtime":1525329881000,"symeTitle":"您收到了一条新通知！","tags":[],"title":"DKWL用户平台消息推送服务","totalCount":null,"userId":null,"ussyId":105,"ussyIsdelete":false,"ussyIsread":false,"ussyReadtime":1525329883,"ussyUsersource":3},{"content":"测试","currPage":1,"endIndex":null,"extra":null,"id":null,"pageSize":20,"startIndex":null,"status":null,"symeContent":"测试","symeExtra":null,"symeId":101,"symeObject":"9136852628350217354","symeSendtime":1525252621000,"symeTitle":"您收到了一条新通知！","tags":[],"title":"DKWL用户平台消息推送邮箱服务","totalCount":null,"userId":null,"ussyId":94,"ussyIsdelete":false,"ussyIsread":false,"ussyReadtime":1525252624,"ussyUsersource":3},{"content":"您在2018-04-02 10:29在运单追踪处提交的【运单号：DK411525229917337】，我们已收到并签发发票。因此现暂不再补偿。","currPage":1,"endIndex":null,"extra":null,"id":null,"pageSize":20,"startIndex":null,"status":null,"symeContent":"你要求开通发票处理结果如下：1、尚未对保单号为N03100621000021006，流水号为3528280966885686088进行服务。","symeExtra":null,"symeId":103,"symeObject":"9136852628350217354","symeSendtime":1525229913000,"symeTitle":"您收到了一条新通知！","tags":[],"title":"DKWL用户平台消息推送服务","totalCount":null,"userId":null,"ussyId":70,"ussyIsdelete":false,"ussyIsread":false,"ussyReadtime":1525229915,"ussyUsersource":3}],"startIndex":null,"totalCount":6}
     * message : 获取消息推送列表信息成功
     * statusCode : 200
     */

    private DataBean data;
    /**
     * Holds the server's text, such as the success text in the sample, and is not checked here.
     */
    private String message;
    /**
     * Defaults to 0 when the response carries no status code.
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
     * Declaring a concrete subclass keeps RowsBean in the generic superclass signature, where
     * reflection can read it; a raw CommonPageItem field would lose that row type through erasure.
     */
    public static class DataBean extends CommonPageItem<RowsBean> {

    }

    /**
     * Fields match the keys of one row in the sample; every field the sample shows as null is
     * typed Object or String, so it can stay null.
     */
    public static class RowsBean implements Serializable {
        /**
         * content : 很高兴收到您的反馈信息。此信息将作为我们改进产品和服务的重要依据。由于具体问题需做进一步核实，预计回复期为5-7个工作日，请您耐心等待！
         * currPage : 1
         * endIndex : null
         * extra : null
         * id : null
         * pageSize : 20
         * startIndex : null
         * status : null
         * symeContent : 你要求开通发票处理结果如下：1、尚未对保单号为N03100621000021006，流水号为3528280966885686088进行服务。
         * symeExtra : null
         * symeId : 113
         * symeObject : 9136852628350217354
         * symeSendtime : 1525678382000
         * symeTitle : 您收到了一条新通知！
         * tags : []
         * title : DKWL用户平台消息推送服务
         * totalCount : null
         * userId : null
         * ussyId : 123
         * ussyIsdelete : false
         * ussyIsread : false
         * ussyReadtime : 1525678383
         * ussyUsersource : 3
         */

        private String content;
        /**
         * currPage and pageSize repeat the paging values in each row; in the sample every row
         * carries 1 and 20, the same as the page itself.
         */
        private int currPage;
        private Object endIndex;
        private Object extra;
        /**
         * id, status, extra and userId are Object because the sample gives them only as null; any
         * value that arrives keeps its runtime type and must be checked before casting.
         */
        private Object id;
        private int pageSize;
        private Object startIndex;
        private Object status;
        /**
         * content and symeContent are separate text fields; in the sample they differ within one
         * row, so each getter must be used for its own text.
         */
        private String symeContent;
        private String symeExtra;
        /**
         * symeId is a primitive int, so a row without it reads as 0.
         */
        private int symeId;
        private String symeObject;
        /**
         * symeSendtime is a long because sample values such as 1525678382000 have 13 digits and
         * exceed the int maximum of 2147483647.
         */
        private long symeSendtime;
        private String symeTitle;
        private String title;
        private Object totalCount;
        private Object userId;
        private int ussyId;
        /**
         * The two ussy flags are primitive booleans, so a row missing them reads as false,
         * matching the sample rows.
         */
        private boolean ussyIsdelete;
        private boolean ussyIsread;
        /**
         * ussyReadtime is only an int: sample values such as 1525678383 have 10 digits and stay
         * below the int maximum of 2147483647, unlike symeSendtime.
         */
        private int ussyReadtime;
        /**
         * ussyUsersource is 3 in every sample row; the class accepts any int and does not check
         * the value.
         */
        private int ussyUsersource;
        /**
         * The element type is left as a wildcard because the sample only shows empty arrays;
         * callers can read elements only as Object.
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

        /**
         * Returns the raw long; no unit conversion happens here.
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
         * Boolean getters use the is prefix, so the accessor for ussyIsdelete is isUssyIsdelete
         * rather than getUssyIsdelete.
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
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * row.
         */
        public List<?> getTags() {
            return tags;
        }

        /**
         * Stores the given list reference as is; null is accepted.
         */
        public void setTags(List<?> tags) {
            this.tags = tags;
        }
    }
}
