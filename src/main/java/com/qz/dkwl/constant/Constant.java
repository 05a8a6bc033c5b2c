package com.qz.dkwl.constant;

/**
 * Intent extra keys shared between screens.
 */
public class Constant {
    public static final String ADVERTISEMENT_URL = "advertisement_url";
    public static final String ADVERTISEMENT_PIC_URL = "advertisement_pic_url";
}
