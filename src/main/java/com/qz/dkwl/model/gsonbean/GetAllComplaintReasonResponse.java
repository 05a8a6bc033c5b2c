/*
 * Response listing complaint reasons, each with an id and detail text. Each reason also has a
 * selected flag that is not among the sample's JSON keys. That flag stays false until a caller
 * sets it, so selection state can be kept on the same objects the list holds.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;

public class GetAllComplaintReasonResponse {

    /**
     * statusCode : 200
     * message : 请求成功
     * data : [{"coreId":4,"coreDetail":"4"},{"coreId":5,"coreDetail":"5"}]
     */

    int statusCode;
    String message;
    /**
     * coreId : 4
     * coreDetail : 4
     */

    List<ComplainReason> data;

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

    /**
     * Returns the stored list itself, so changes a caller makes through it, such as toggling
     * selected, are visible in this response.
     */
    public List<ComplainReason> getData() {
        return data;
    }

    public void setData(List<ComplainReason> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing response object.
     */
    public class ComplainReason{
        String coreDetail;
        int coreId;

        public String getCoreDetail() {
            return coreDetail;
        }

        public void setCoreDetail(String coreDetail) {
            this.coreDetail = coreDetail;
        }

        public int getCoreId() {
            return coreId;
        }

        public void setCoreId(int coreId) {
            this.coreId = coreId;
        }
        boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
