package com.qz.dkwl.model;

/**
 * A list row: an icon and a label.
 */
public class ImageText {
    private int imgResId;
    private String text;

    public ImageText(int imgResId, String text) {
        this.imgResId = imgResId;
        this.text = text;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getText() {
        return text;
    }
}
