/*
 * Application subclass whose onCreate only runs the platform's default startup.
 */
package com.norvivex.kjdr.base;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }

}
