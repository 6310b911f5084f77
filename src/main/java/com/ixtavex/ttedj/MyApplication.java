/*
 * Stores the application context statically at process start and sets up the shared image loader,
 * so getContext returns null before onCreate.
 */
package com.ixtavex.ttedj;

import android.app.Application;
import android.content.Context;

import com.ixtavex.ttedj.utils.DisplayImageUtils;

public class MyApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        DisplayImageUtils.initImageLoader();
    }
}
