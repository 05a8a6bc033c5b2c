/*
 * Pairs an index letter with its items. The list is kept by reference, so changes made through
 * getList reach the caller's list.
 */
package com.qz.dkwl.model;

import java.util.List;

/**
 * The items listed under one index letter.
 */
public class Section<T> {
    private String letter;
    private List<T> list;

    public Section(String letter, List<T> list) {
        this.letter = letter;
        this.list = list;
    }

    public String getFirstLetter() {
        return letter;
    }

    public List<T> getList() {
        return list;
    }
}
