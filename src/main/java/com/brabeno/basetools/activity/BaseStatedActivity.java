/*
 * Base activity that lets subclasses keep their own state in a nested Bundle. onSaveInstanceState
 * has onSaveState fill a fresh Bundle stored under SAVED_STATE_KEY. After super.onCreate, onCreate
 * hands that Bundle back to onRestoreState when it is present.
 */
package com.brabeno.basetools.activity;

import android.os.Bundle;

/**
 * Activity 带回调基类
 */
public class BaseStatedActivity extends BaseActivity {

    private static final String SAVED_STATE_KEY = "Saved_State";


    private Bundle savedState;

    private void saveState(Bundle outState) {
        // A new Bundle is made on each save, so values from an earlier save carry over only if
        // onSaveState writes them again.
        savedState = new Bundle();
        onSaveState(savedState);
        outState.putBundle(SAVED_STATE_KEY, savedState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_STATE_KEY)) {
                savedState = savedInstanceState.getBundle(SAVED_STATE_KEY);
                if (savedState != null) {
                    onRestoreState(savedState);
                }
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }




    public void onRestoreState(Bundle savedInstanceState) {
    }

    public void onSaveState(Bundle outState) {
    }
}
