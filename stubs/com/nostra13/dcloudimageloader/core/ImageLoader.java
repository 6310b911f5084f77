/*
 * Stand-in for the ImageLoader of DCloud's image loader, a copy of Universal Image Loader inside
 * the DCloud SDK that no registry serves. Each member hands on to Universal Image Loader 1.9.5.
 */
package com.nostra13.dcloudimageloader.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.dcloudimageloader.core.assist.SimpleImageLoadingListener;

public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    private final com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void init(ImageLoaderConfiguration configuration) {
        loader.init(configuration.configuration);
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        loader.displayImage(uri, imageView, options.options);
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options, SimpleImageLoadingListener listener) {
        loader.displayImage(uri, imageView, options.options, listener);
    }

    public Bitmap loadImageSync(String uri) {
        return loader.loadImageSync(uri);
    }

    public void clearMemoryCache() {
        loader.clearMemoryCache();
    }
}
