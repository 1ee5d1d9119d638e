/*
 * A plain record of one message, filled through its setters and read through its getters. status
 * is kept as the raw string, so callers compare it as text.
 */
package com.lorsatra.jushengke.tabmine.message.model;

import java.io.Serializable;

/**
 * One message of the message centre; status "0" is unread and "1" read. Serializable so it can be
 * handed to the detail screen as an extra.
 */
public class MessageItemBean implements Serializable {
    private String messageId;
    private String typeName;
    private String typeUrl;
    private String title;
    private String content;
    /**
     * Kept as the server's text and not parsed.
     */
    private String createTime;
    private String status;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Marking a message read here changes only this copy. A message passed as an extra is
     * deserialized into a separate object.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
