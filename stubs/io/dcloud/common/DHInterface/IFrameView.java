/*
 * Plain stand-in for the frame view of DCloud's H5+ runtime (not served by any registry): the
 * window that holds a webview.
 */
package io.dcloud.common.DHInterface;

public interface IFrameView {
    IApp obtainApp();
}
