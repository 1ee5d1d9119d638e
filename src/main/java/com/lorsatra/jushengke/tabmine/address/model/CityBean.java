/*
 * A city node in the region tree: RegionBean's id, parent id and name, plus the list of districts
 * under it.
 */
package com.lorsatra.jushengke.tabmine.address.model;

import java.util.Collections;
import java.util.List;

/**
 * 城市
 */
public class CityBean extends RegionBean {

    /**
     * 区域
     */
    private List<DistrictBean> children;

    public List<DistrictBean> getChildren() {
        return children;
    }

    /**
     * Never null: when children is unset this returns a shared empty list, which rejects
     * additions.
     */
    public List<DistrictBean> getDistricts() {
        return children != null ? children : Collections.<DistrictBean>emptyList();
    }

    public void setChildren(List<DistrictBean> children) {
        this.children = children;
    }
}
