/*
 * Pairs a list item with a selection flag that adapters set through setChecked and read back with
 * isChecked; the wrapped item itself is never replaced.
 */
package com.lorsatra.jushengke.common.model;

/**
 * Wraps a bean with a checked flag for list selection; the flag starts unchecked and is local
 * state only.
 */
public class CheckableModel<T> {
    private final T data;
    private boolean checked;

    public CheckableModel(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
