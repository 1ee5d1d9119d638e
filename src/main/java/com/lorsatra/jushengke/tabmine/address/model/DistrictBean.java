package com.lorsatra.jushengke.tabmine.address.model;

/**
 * 地区
 */
public class DistrictBean extends RegionBean {
}
