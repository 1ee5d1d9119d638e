/*
 * Generic holder for paged list replies, filled through its setters. empty() hands out one shared,
 * unfilled instance for every element type.
 */
package com.lorsatra.jushengke.common.model;

import java.util.List;

/**
 * One page of a list reply: rows of the page and the total row count. Both stay null until set,
 * so a bean without them is not a usable page.
 */
public class CommonListBean<T> {
    /**
     * Created once and shared by every empty() caller, so its setters must never be called on it:
     * a change would show for all of them. The unchecked cast in empty() is harmless because it
     * holds no rows.
     */
    private static final CommonListBean<?> EMPTY = new CommonListBean<>();

    private List<T> rows;
    private Integer total;

    /**
     * The same shared instance every time, so callers can compare against it with != to detect a
     * failed load.
     */
    @SuppressWarnings("unchecked")
    public static <T> CommonListBean<T> empty() {
        return (CommonListBean<T>) EMPTY;
    }

    public List<T> getRows() {
        return rows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
