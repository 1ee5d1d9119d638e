/*
 * A province node that holds its cities, with its region name kept in a field of its own that
 * shadows RegionBean's.
 */
package com.lorsatra.jushengke.tabmine.address.model;

import java.util.Collections;
import java.util.List;

/**
 * 省份
 */
public class ProvinceBean extends RegionBean {

    /**
     * 城市
     */
    private List<CityBean> children;

    /**
     * 顶层省份名
     */
    private String region;

    public List<CityBean> getChildren() {
        return children;
    }

    public List<CityBean> getCities() {
        return children != null ? children : Collections.<CityBean>emptyList();
    }

    /**
     * Both accessors are overridden together so reads and writes reach the same field, and the
     * inherited region stays unused.
     */
    @Override
    public String getRegion() {
        return region;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }
}
