package com.almenex.common;

import android.app.Application;

/**
 * The app's Application, declared in the manifest. It keeps its instance so that code without a
 * Context (RouteUtil, CommonHttpUtil) can reach the application context.
 */
public class CommonApplication extends Application {
    private static CommonApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only in onCreate, so getInstance gives null until the Application has been created.
        sInstance = this;
    }

    public static CommonApplication getInstance() {
        return sInstance;
    }
}
