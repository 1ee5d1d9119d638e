package com.lorsatra.jushengke.common.base;

import com.brabeno.basetools.activity.BaseActivity;

/**
 * Activity 基类 of the screens that lay out their views themselves.
 */
public class MyBaseActivity extends BaseActivity {
}
