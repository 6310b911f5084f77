/*
 * Plain stand-in for the callback helper of DCloud's H5+ runtime (not served by any registry). It
 * builds the page's callback as one JavaScript call and hands it to the webview.
 */
package io.dcloud.common.util;

import io.dcloud.common.DHInterface.IWebview;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSUtil {
    public static final int OK = 1;

    public static void execCallback(IWebview webview, String callbackId, JSONArray message, int status, boolean keepCallback) {
        execCallback(webview, callbackId, (Object) message, status, keepCallback);
    }

    public static void execCallback(IWebview webview, String callbackId, JSONObject message, int status, boolean keepCallback) {
        execCallback(webview, callbackId, (Object) message, status, keepCallback);
    }

    private static void execCallback(IWebview webview, String callbackId, Object message, int status, boolean keepCallback) {
        webview.evalJS("plus.bridge.callbackFromNative(" + JSONObject.quote(callbackId) + ", {\"status\":" + status
                + ",\"message\":" + message + ",\"keepCallback\":" + keepCallback + "});");
    }
}
