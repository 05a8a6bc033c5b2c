package com.qz.dkwl.model.gsonbean;

import java.util.List;

/**
 * One page of a paged list: its rows and the number of pages.
 */
public class CommonPageItem<T> {
    List<T> rows;
    int totalPage;

    public List<T> getRows() {
        return rows;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
