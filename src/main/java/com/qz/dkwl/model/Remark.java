/*
 * Evaluation tag whose text and id are fixed. Its selected flag starts false and is changed
 * through setSelected, so a list can track which tags the user picked.
 */
package com.qz.dkwl.model;

/**
 * An evaluation tag the user can pick.
 */
public class Remark {
    private String text;
    private int evalId;
    private boolean selected;

    public Remark(String text, int evalId) {
        this.text = text;
        this.evalId = evalId;
    }

    public String getText() {
        return text;
    }

    public int getEvalId() {
        return evalId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
