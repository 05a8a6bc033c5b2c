/*
 * Gson reply for one page of order messages. Each row holds its ids, type, number, title, content,
 * send time and a read flag.
 */
package com.qz.dkwl.model.gsonbean;

/**
 * One page of order messages.
 */
public class OrderResponse extends CommonResponse {
    DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean adds nothing to CommonPageItem. It fixes the row type so Gson reads rows as
     * RowsBean.
     */
    public static class DataBean extends CommonPageItem<RowsBean> {
    }

    /**
     * Only the read flag has a setter, so a loaded row can be marked read in memory. The other
     * fields stay as Gson filled them.
     */
    public static class RowsBean {
        int usorId;
        int trorId;
        int ormeType;
        String ormeNumber;
        String ormeTitle;
        String ormeContent;
        long ormeSendtime;
        boolean usorIsread;

        public int getUsorId() {
            return usorId;
        }

        public int getTrorId() {
            return trorId;
        }

        public int getOrmeType() {
            return ormeType;
        }

        public String getOrmeNumber() {
            return ormeNumber;
        }

        public String getOrmeTitle() {
            return ormeTitle;
        }

        public String getOrmeContent() {
            return ormeContent;
        }

        public long getOrmeSendtime() {
            return ormeSendtime;
        }

        public boolean isUsorIsread() {
            return usorIsread;
        }

        public void setUsorIsread(boolean usorIsread) {
            this.usorIsread = usorIsread;
        }
    }
}
