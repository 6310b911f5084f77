/*
 * Checks the SharePrefrencePlugin and CachePlugin actions through Launch.call, which returns the
 * callback script each action sends; every test gets a fresh activity and page.
 */
package com.ixtavex.ttedj.h5plusplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixtavex.ttedj.Launch;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Launch.Page page = new Launch.Page(activity);

    /**
     * Builds the success callback for an id: status 1, the given JSON as message, keepCallback
     * false; ok("s", "[]") fits an action with no result.
     */
    private static String ok(String callbackId, String message) {
        return "plus.bridge.callbackFromNative(\"" + callbackId + "\", {\"status\":1,\"message\":" + message + ",\"keepCallback\":false});";
    }

    @Test
    public void savedValueIsReadBackAndAKeyNeverSavedGivesItsDefault() throws Exception {
        assertEquals(ok("s", "[]"), Launch.call(page, "SharePrefrencePlugin", "saveItem", "s", "name", "张三"));
        assertEquals(ok("g", "{\"value\":\"张三\"}"), Launch.call(page, "SharePrefrencePlugin", "getItem", "g", "name", "无"));
        // age was never saved, so the default passed last comes back.
        assertEquals(ok("n", "{\"value\":\"无\"}"), Launch.call(page, "SharePrefrencePlugin", "getItem", "n", "age", "无"));
    }

    @Test
    public void clearCacheDeletesOnlyTheWebviewCacheFiles() throws Exception {
        // Fills the webview's cache directory with two files and leaves a sibling file outside it.
        File webview = new File(activity.getCacheDir(), "org.chromium.android_webview");
        assertTrue(webview.mkdirs());
        assertTrue(new File(webview, "a").createNewFile());
        assertTrue(new File(webview, "b").createNewFile());
        File other = new File(activity.getCacheDir(), "other");
        assertTrue(other.createNewFile());

        assertEquals(ok("c", "[]"), Launch.call(page, "CachePlugin", "clearCache", "c"));
        // The directory itself is kept and only its files go, while the sibling survives.
        assertEquals(0, webview.list().length);
        assertTrue(other.exists());
    }

    @Test
    public void clearCacheAnswersOkWithoutAWebviewCache() throws Exception {
        // No webview cache directory exists here, yet the action still answers success.
        assertEquals(ok("c", "[]"), Launch.call(page, "CachePlugin", "clearCache", "c"));
    }
}
