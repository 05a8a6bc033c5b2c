package com.qz.dkwl.model;

/**
 * A detail row: a label and its value.
 */
public class TextText {
    private String title;
    private String content;

    public TextText(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
