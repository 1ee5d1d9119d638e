// Stand-in for com.qiyukf.unicorn.api.UICustomization (Qiyu customer-service SDK; not served): the
// chat screen settings the app makes.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
    public boolean hideAudio;
    public boolean hideAudioWithRobot;
}
