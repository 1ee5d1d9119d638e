/*
 * Base node of the address tree: each region carries its own id, its parent's id, which links it
 * upward, and a name, and subclasses add the child lists.
 */
package com.lorsatra.jushengke.tabmine.address.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

/**
 * 区域
 */
public class RegionBean implements PreventProguard {

    /**
     * 父Id
     */
    private String parentRegionId;

    /**
     * 名称
     */
    private String region;

    /**
     * Id
     */
    private String regionId;

    public String getParentRegionId() {
        return parentRegionId;
    }

    /**
     * ProvinceBean overrides this and setRegion, so on a province these read and write its own
     * field instead of this one.
     */
    public String getRegion() {
        return region;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setParentRegionId(String parentRegionId) {
        this.parentRegionId = parentRegionId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

}
