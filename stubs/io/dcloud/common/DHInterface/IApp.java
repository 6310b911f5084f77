/*
 * Plain stand-in for the app of DCloud's H5+ runtime (not served by any registry).
 */
package io.dcloud.common.DHInterface;

import android.app.Activity;

public interface IApp {
    Activity getActivity();
}
