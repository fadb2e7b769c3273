/*
 * Checks that MainActivity's location step adds to OkGo's common parameters only once a fix
 * exists. A first activity run without the moyu.location property must leave the common URL
 * parameters unchanged; a second run with it set must make the next sign-in request, as ApiServer
 * records it, carry the coordinate pair and the city from that property.
 */
package com.pelsalio.moyuapp.location;

import static org.junit.Assert.assertEquals;

import com.lzy.okgo.OkGo;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;

/** S6: the main screen locates once; a fix's latlong and locate_city go with every later request. */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    @Test
    public void aFixGoesWithLaterRequests() throws Exception {
        TestSession.signIn("weixin", "moyu-openid-1001");
        // Copied so that later changes to the shared map cannot alter the snapshot it is compared
        // with.
        Map<String, String> before = new HashMap<>(OkGo.getInstance().getCommonParams().urlParamsMap);
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertEquals("no fix, nothing added", before, OkGo.getInstance().getCommonParams().urlParamsMap);

        System.setProperty("moyu.location", "121.47,31.23,上海");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
        } finally {
            // Cleared in finally so the property never leaks into other tests, even when the
            // activity setup throws.
            System.clearProperty("moyu.location");
        }
        TestSession.signIn("weixin", "moyu-openid-1001");
        Map<String, String> sent = ApiServer.start().lastParams;
        assertEquals("121.47,31.23", sent.get("latlong"));
        assertEquals("上海", sent.get("locate_city"));
    }
}
