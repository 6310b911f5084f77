/*
 * Stand-in for the SimpleImageLoadingListener of DCloud's image loader (not served by any
 * registry): a listener of Universal Image Loader 1.9.5 that hands a failure on with this
 * package's FailReason.
 */
package com.nostra13.dcloudimageloader.core.assist;

import android.view.View;

public class SimpleImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    @Override
    public final void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        onLoadingFailed(imageUri, view, new FailReason(failReason));
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }
}
