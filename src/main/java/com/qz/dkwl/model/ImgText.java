package com.qz.dkwl.model;

/**
 * The name the pay type list uses for an icon with a label.
 */
public class ImgText extends ImageText {

    public ImgText(int imgResId, String text) {
        super(imgResId, text);
    }
}
