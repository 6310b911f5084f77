/*
 * Plain stand-in for the webview of DCloud's H5+ runtime (not served by any registry), which the
 * runtime hands to a plugin's action.
 */
package io.dcloud.common.DHInterface;

import android.content.Context;

public interface IWebview {
    IFrameView obtainFrameView();

    Context getContext();

    /** Runs the given JavaScript in the page. */
    void evalJS(String js);
}
