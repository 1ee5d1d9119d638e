/*
 * Application subclass that stores itself and its application context in static fields during
 * onCreate, for the static getters to return. It also owns one ViewModelStore for view models
 * scoped to the whole app. Both getters return null until onCreate has run.
 */
package com.brabeno.basetools;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;

/**
 * Application基础
 */
public class BaseAppContext extends MultiDexApplication implements ViewModelStoreOwner {
    private static Application sApplication;
    private static Context sContext;
    /**
     * Created with the application and returned by getViewModelStore, so view models kept here
     * outlive any single activity.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    public static Application getApplicationInstance() {
        return sApplication;
    }
    public static Context getContextInstance() {
        return sContext;
    }

    @Override
    @NonNull
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sApplication = this;
        sContext = this.getApplicationContext();
        MultiDex.install(this);

    }
}
