/*
 * Response bean for one advertisement: a status code, a message, and a Data object holding the
 * image URL, the active state and the link URL.
 */
package com.qz.dkwl.model.gsonbean;

public class AdvertisementResponse {

/**
 * data : {"actMaterial":"广告图片URL，String类型","actState":"是否正在进行广告，类型int，0未进行，1进行  ","actUrl":"点击后调转的页面链接，String类型"}
 * message : success
 * statusCode : 200
 */

public Data data;
public String message;
public int statusCode;

    public class Data {

        public String actMaterial;
        public int actState;
        public String actUrl;
    }
}
