package com.dradevik.android.ercimobile;

import static org.junit.Assert.assertEquals;

import com.dradevik.android.ercimobile.MySQL.Connector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void reachesBackend() throws Exception {
        Harness.startBackend();
        assertEquals("ok Budi Santoso", Connector.post("https://www.memberclub.example/media_center/smoke.php", "nopung", "1001"));
        assertEquals("ok Budi Santoso", Connector.post("http://www.members.example/Media_Center/Smoke.php", "nopung", "1001"));
    }
}
