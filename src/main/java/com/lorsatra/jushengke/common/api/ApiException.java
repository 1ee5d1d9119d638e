/*
 * Unchecked error carrying the server's result code in type, its message, and optionally the
 * response data as text; ProgressSubscriber switches on type.
 */
package com.lorsatra.jushengke.common.api;

public class ApiException extends RuntimeException {
    public String type;

    public String data;

    public ApiException(String type, String message) {
        super(message);
        this.type = type;
    }

    public ApiException(String type, String message, String data) {
        super(message);
        this.type = type;
        this.data = data;
    }


}
