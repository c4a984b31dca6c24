/*
 * Application subclass that stores itself in a static field at startup and builds one Volley
 * RequestQueue on first use, so every request added through addToRequestQueue shares that queue.
 */
package com.dradevik.android.ercimobile.Util;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's Application class; holds the one Volley queue that the screens add their requests to.
 */
public class ControlNotification extends Application {
    private static ControlNotification instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment has run.
        instance = this;
    }

    public static synchronized ControlNotification getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built with the application context, so the queue outlives any single activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
