package com.dradevik.android.ercimobile;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the backend stand-in and the launcher activity that the
 * manifest names, logs in as a seeded member and prints what the home screen shows. Not part of
 * the test run: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Harness.startBackend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("1001");
        ((EditText) login.findViewById(R.id.password)).setText("rahasia");
        login.findViewById(R.id.btnLogin).performClick();
        Harness.waitUntil(login::isFinishing);

        MainActivity home = Robolectric.buildActivity(MainActivity.class, Harness.nextStarted()).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabHome);
        StringBuilder shown = new StringBuilder("Home screen of " + home.getTitle() + "\nTabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            shown.append(" [").append(tabs.getTabAt(i).getText()).append("]");
        }
        ViewGroup page = home.findViewById(R.id.pagerHome);
        Harness.waitUntil(() -> texts(page, new StringBuilder()).length() > 0);
        Thread.sleep(1000);
        System.out.println(texts(page, shown.append("\nHighlights:")));
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
