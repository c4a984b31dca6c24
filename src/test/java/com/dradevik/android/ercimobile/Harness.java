package com.dradevik.android.ercimobile;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import backend.ClubBackend;

/** Steps the tests share: the backend stand-in, a logged-in member and waiting for replies. */
public final class Harness {

    private Harness() {
    }

    /** Starts the backend stand-in (once per JVM) with its data seeded afresh. */
    public static void startBackend() {
        try {
            ClubBackend.start();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores the member as logged in, as LoginActivity does. */
    public static void loginAs(String nopung, String status) {
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginStatus", Context.MODE_PRIVATE).edit()
                .putString("USERNAME", nopung).putString("STATUS", status).commit();
    }

    /**
     * Runs the main looper until the condition holds: replies are read on real threads and handed
     * to the main looper. Fails after 30 seconds.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(50);
        }
    }

    /**
     * Waits until the view shows a served picture: a drawable that is not the placeholder. Picasso
     * and Glide hand their pictures on with a delay, so the main looper's clock runs on too.
     */
    public static void waitForPicture(Callable<ImageView> view) throws Exception {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Drawable shown = view.call().getDrawable();
            return shown != null && shadowOf(shown).getCreatedFromResId() != R.drawable.placeholder;
        });
    }

    /** The next activity that the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
