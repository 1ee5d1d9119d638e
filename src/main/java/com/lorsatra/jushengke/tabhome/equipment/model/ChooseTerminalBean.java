/*
 * Describes one terminal by device number and id, plus a public selection flag, and can be passed
 * around in serialized form.
 */
package com.lorsatra.jushengke.tabhome.equipment.model;

import java.io.Serializable;

public class ChooseTerminalBean implements Serializable {

    private String deviceNum;
    private String id;
    /**
     * Public and mutable, so list code can toggle it directly without a setter; every new instance
     * starts unselected.
     */
    public boolean isSelect = false;

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getId() {
        return id;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setId(String id) {
        this.id = id;
    }
}
