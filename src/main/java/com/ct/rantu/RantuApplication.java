package com.ct.rantu;

import android.app.Application;
import android.content.Context;

import com.ct.rantu.appreciate.AppreciateModuleApplication;

/**
 * The app's start: runs the module application of each module it holds.
 */
public class RantuApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        new AppreciateModuleApplication().onCreate();
    }
}
