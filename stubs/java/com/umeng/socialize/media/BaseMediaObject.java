// Stand-in for com.umeng.socialize.media.BaseMediaObject (Umeng share SDK; not served): what the app
// shares, with the title, thumbnail and description it sets.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    private String title;
    private UMImage thumb;
    private String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
