// Stand-in for com.qiyukf.unicorn.api.ConsultSource (Qiyu customer-service SDK; not served): where a
// customer-service request comes from.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;
    public boolean robotFirst;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
