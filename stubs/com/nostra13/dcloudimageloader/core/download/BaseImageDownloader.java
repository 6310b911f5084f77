/*
 * Stand-in for the BaseImageDownloader of DCloud's image loader (not served by any registry):
 * Universal Image Loader 1.9.5's, which fetches http, file, content, assets and drawable URIs.
 */
package com.nostra13.dcloudimageloader.core.download;

import android.content.Context;

public class BaseImageDownloader extends com.nostra13.universalimageloader.core.download.BaseImageDownloader {
    public BaseImageDownloader(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }
}
