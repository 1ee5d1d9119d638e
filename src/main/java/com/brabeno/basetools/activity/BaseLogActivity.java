/*
 * Base activity that writes one debug line under a fixed tag whenever any subclass screen is
 * created or destroyed.
 */
package com.brabeno.basetools.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity 日志基类: logs which screen is created and destroyed.
 */
public class BaseLogActivity extends AppCompatActivity {
    private static final String TAG = "BaseLogActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass returns the running subclass, so each line names the real screen. The shared
        // TAG lets one log filter catch every screen.
        Log.d(TAG, "onCreate: " + getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: " + getClass().getSimpleName());
    }
}
