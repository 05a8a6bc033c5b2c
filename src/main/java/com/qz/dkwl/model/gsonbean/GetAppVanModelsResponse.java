/*
 * Response listing van models, each with an id, a type text and a weight text, held as VamoModel
 * instances. It has the same three-field shape as CaheModel and CahaModel but is a separate class,
 * so none of the three can be used in place of another. Each field has a plain getter and setter.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;

public class GetAppVanModelsResponse {


    /**
     * statusCode : 200
     * message : 请求成功
     * data : [{"caheId":7,"caheType":"p88","caheWeight":null},{"caheId":8,"caheType":"美3","caheWeight":null},{"caheId":9,"caheType":"55","caheWeight":null},{"caheId":14,"caheType":"1.5T","caheWeight":null},{"caheId":15,"caheType":"0.5T","caheWeight":null},{"caheId":16,"caheType":"10T","caheWeight":null},{"caheId":17,"caheType":"8T","caheWeight":null},{"caheId":18,"caheType":"37T","caheWeight":null},{"caheId":19,"caheType":"100T","caheWeight":null},{"caheId":20,"caheType":"5T","caheWeight":"344KG"},{"caheId":23,"caheType":"广汽","caheWeight":null},{"caheId":29,"caheType":"3.5T","caheWeight":null},{"caheId":31,"caheType":"广汽吉奥","caheWeight":"2222"},{"caheId":32,"caheType":"风光","caheWeight":"1.5T"},{"caheId":33,"caheType":"北京现代","caheWeight":"3.5T"},{"caheId":34,"caheType":"44444","caheWeight":"44444"},{"caheId":54,"caheType":"44444","caheWeight":"44444"},{"caheId":66,"caheType":"6666","caheWeight":"66666"},{"caheId":67,"caheType":"6666","caheWeight":"66666"},{"caheId":74,"caheType":"88","caheWeight":"8888"},{"caheId":75,"caheType":"99","caheWeight":"9999"},{"caheId":79,"caheType":"99","caheWeight":"9999"},{"caheId":80,"caheType":"东风","caheWeight":"2.5T"},{"caheId":81,"caheType":"江西五十铃","caheWeight":"2.0T"},{"caheId":82,"caheType":"U","caheWeight":"5"},{"caheId":83,"caheType":"T3","caheWeight":"5"}]
     */

    int statusCode;
    String message;
    /**
     * caheId : 7
     * caheType : p88
     * caheWeight : null
     */

    List<VamoModel> data;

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
     * Returns the stored list reference, which is null if the response had no data.
     */
    public List<VamoModel> getData() {
        return data;
    }

    public void setData(List<VamoModel> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing response object.
     */
    public class VamoModel{
        /**
         * caheId : 7
         * caheType : p88
         * caheWeight : null
         */

        int caheId;
        /**
         * Type texts can repeat across entries. In the sample, "44444" appears for ids 34 and 54,
         * so only caheId picks out one entry.
         */
        String caheType;
        /**
         * The weight text has no fixed format. Sample values include null, "344KG", "2.5T" and a
         * bare "2222", so parsing must handle null, units in either case, and numbers with no
         * unit.
         */
        String caheWeight;

        public int getCaheId() {
            return caheId;
        }

        public void setCaheId(int caheId) {
            this.caheId = caheId;
        }

        public String getCaheType() {
            return caheType;
        }

        public void setCaheType(String caheType) {
            this.caheType = caheType;
        }

        public String getCaheWeight() {
            return caheWeight;
        }

        public void setCaheWeight(String caheWeight) {
            this.caheWeight = caheWeight;
        }
    }
}
