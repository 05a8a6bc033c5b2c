package com.qz.dkwl.model.gsonbean;

import java.util.List;

/**
 * The upload reply: the server's names of the stored files, in the order they were sent.
 */
public class UploadResponse extends CommonResponse {
    List<String> data;

    public List<String> getData() {
        return data;
    }
}
