/*
 * Response shape for an avatar upload: a public status code and message, plus a nested object
 * carrying the returned avatar path.
 */
package com.qz.dkwl.model.gsonbean;

public class UploadAvatarResponse {

    /**
     * data : {"avatarUrl":"v2v/2555e0c4f4049cc8bf2826391bee122a.jpg"}
     * message : 修改成功
     * statusCode : 200
     */

    public DataBean data;
    public String message;
    public int statusCode;

    public static class DataBean {
        /**
         * avatarUrl : v2v/2555e0c4f4049cc8bf2826391bee122a.jpg
         */

        public String avatarUrl;
    }
}
