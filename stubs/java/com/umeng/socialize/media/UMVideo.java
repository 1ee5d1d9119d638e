// Stand-in for com.umeng.socialize.media.UMVideo (Umeng share SDK; not served): a video link to
// share.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }
}
