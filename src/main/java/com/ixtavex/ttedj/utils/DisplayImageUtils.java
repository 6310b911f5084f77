/*
 * Static front for the image loader. initImageLoader configures the shared ImageLoader, and every
 * other method goes through ImageLoader.getInstance() and relies on that configuration, so it must
 * run first. Each display method hands a URL and ImageView to the loader with one
 * DisplayImageOptions preset. A private method builds that preset on first use and keeps it in a
 * static field for reuse. Presets differ only in placeholder drawable and corner rounding; all
 * cache in memory, stretch to the view and decode as RGB_565.
 */
package com.ixtavex.ttedj.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.dcloudimageloader.core.DisplayImageOptions;
import com.nostra13.dcloudimageloader.core.ImageLoaderConfiguration;
import com.nostra13.dcloudimageloader.core.assist.FailReason;
import com.nostra13.dcloudimageloader.core.assist.ImageScaleType;
import com.nostra13.dcloudimageloader.core.assist.QueueProcessingType;
import com.nostra13.dcloudimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.dcloudimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.dcloudimageloader.core.download.BaseImageDownloader;
import com.nostra13.dcloudimageloader.utils.L;
import com.ixtavex.ttedj.MyApplication;
import com.ixtavex.ttedj.R;

/**
 * 图片加载工具
 */
public class DisplayImageUtils {
    /**
     * Lazily built presets; each stays null until its same-named private method first runs, and is
     * then reused for the life of the process.
     */
    private static DisplayImageOptions optionsRec;
    private static DisplayImageOptions optionsRecPhoto;
    private static DisplayImageOptions optionsOval;
    private static DisplayImageOptions optionsOvalOther;
    private static DisplayImageOptions optionsCyclo;
    private static DisplayImageOptions optionsVP;
    /**
     * Throws so the class is used only through its static methods, even when reached by
     * reflection.
     */
    private DisplayImageUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    /**
     * Passes the flag straight to the library's logger, turning its detailed logging on or off.
     */
    public static void writeLogs(boolean writeLogs) {
        L.writeLogs(writeLogs);
    }

    /**
     * 加载成圆形图片
     *
     * @param imageUrl  Image url: "file://mnt/sdcard/image.png"<br />
     *                  Image url: "http://site.com/image.png"<br />Image
     *                  url: "drawable://" + R.drawable.image
     * @param imageView Imageview to display Bitmap
     */
    public static void displayImageOval(String imageUrl, ImageView imageView) {
        // Shows head_me while loading, for an empty URL and on failure, and rounds corners with
        // radius 100 px: a 200 px square image comes out as a full circle, a larger one as a
        // rounded square.
        com.nostra13.dcloudimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, optionsOval());
    }

    /**
     * 加载成圆形图片
     *
     * @param imageUrl  Image url: "file://mnt/sdcard/image.png"<br />
     *                  Image url: "http://site.com/image.png"<br />Image
     *                  url: "drawable://" + R.drawable.image
     * @param imageView Imageview to display Bitmap
     */
    public static void displayImageOvalOther(String imageUrl, ImageView imageView) {
        // Same rounding as displayImageOval; only the placeholder differs, head_other instead of
        // head_me.
        com.nostra13.dcloudimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, optionsOvalOther());
    }

    /**
     * 加载成矩形图片
     *
     * @param imageUrl  Image url: "file://mnt/sdcard/image.png"<br />
     *                  Image url: "http://site.com/image.png"<br />Image
     *                  url: "drawable://" + R.drawable.image
     * @param imageView Imageview to display Bitmap
     */
    public static void displayImageRec(String imageUrl, ImageView imageView) {
        // No displayer is set on this preset, so no corner rounding is applied; the placeholder is
        // ic_default_picture.
        com.nostra13.dcloudimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, optionsRec());
    }

    /**
     * 加载成矩形图片
     *
     * @param imageUrl  Image url: "file://mnt/sdcard/image.png"<br />
     *                  Image url: "http://site.com/image.png"<br />Image
     *                  url: "drawable://" + R.drawable.image
     * @param imageView Imageview to display Bitmap
     */
    public static void displayImageRecPhoto(String imageUrl, ImageView imageView) {
        // No rounding, like displayImageRec, but with the head_me placeholder that the round
        // avatar preset uses.
        com.nostra13.dcloudimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, optionsRecPhoto());
    }

    /**
     * 加载成圆角矩形图片
     *
     * @param imageUrl  Image url: "file://mnt/sdcard/image.png"<br />
     *                  Image url: "http://site.com/image.png"<br />Image
     *                  url: "drawable://" + R.drawable.image
     * @param imageView Imageview to display Bitmap
     */
    public static void displayImageCyclo(String imageUrl, ImageView imageView) {
        // Radius 20 px gives a 200 px square image gently rounded corners rather than a circle.
        com.nostra13.dcloudimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, optionsCyclo());
    }

    /**
     * 图片加载
     *
     * @param imageUrl  Image url: "file://mnt/sdcard/image.png"<br />
     *                  Image url: "http://site.com/image.png"<br />Image
     *                  url: "drawable://" + R.drawable.image
     * @param imageView Imageview to display Bitmap
     */
    public static void displayImageVP(String imageUrl, ImageView imageView, final View spinner, final View downloadView) {
        // spinner is dereferenced without a null check and must be passed; downloadView may be
        // null. Start shows the spinner and hides downloadView, failure hides both, and completion
        // hides the spinner and shows downloadView.
        com.nostra13.dcloudimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, optionsVP(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                spinner.setVisibility(View.VISIBLE);
                if (downloadView != null) {
                    downloadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                spinner.setVisibility(View.GONE);
                if (downloadView != null) {
                    downloadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                spinner.setVisibility(View.GONE);
                if (downloadView != null) {
                    downloadView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 同步加载图片
     *
     * @param uri Image URI (i.e. "http://site.com/image.png", "file:///mnt/sdcard/image.png")
     * @return The loaded and decoded image as a {@link Bitmap} or {@code null}
     * if image can't be loaded.
     */
    public static Bitmap loadImage(String uri) {
        // Blocks the calling thread until the image is fetched and decoded, so keep it off the UI
        // thread.
        return com.nostra13.dcloudimageloader.core.ImageLoader.getInstance().loadImageSync(uri);
    }

    /**
     * 清空内存缓存
     */
    public static void clearMemoryCache() {
        // Frees bitmaps held through the presets' cacheInMemory(true); the preset objects
        // themselves are untouched.
        com.nostra13.dcloudimageloader.core.ImageLoader.getInstance().clearMemoryCache();
    }

    /**
     * 初始化ImageLoader
     */
    public static void initImageLoader() {
        // Priority NORM_PRIORITY - 2 is 5 - 2 = 3, below normal, so loading yields to the UI. Only
        // one size per image URI is kept in memory. LIFO order loads the most recently requested
        // image first, which suits fast-scrolling lists.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(MyApplication.getContext())    // 线程池内加载的数量
                .threadPoolSize(3).threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
                .tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(MyApplication.getContext(),
                        5 * 1000, 30 * 1000))
                .build();
        // Must come before any display call; the presets below only add per-call options on top of
        // this configuration.
        com.nostra13.dcloudimageloader.core.ImageLoader.getInstance().init(config);
    }

    /**
     * Null check, then build: the first call creates and stores the preset, and every later call
     * returns the stored one.
     */
    private static DisplayImageOptions optionsRec() {
        if (optionsRec == null) {
            // RGB_565 uses 2 bytes per pixel, so a 1000 x 1000 image takes about 2 MB instead of 4
            // MB with ARGB_8888, but it has no alpha channel. resetViewBeforeLoading clears a
            // recycled ImageView, so it doesn't show the previous image while the new one loads.
            optionsRec = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_default_picture)
                    .showImageForEmptyUri(R.drawable.ic_default_picture).showImageOnFail(R.drawable.ic_default_picture)
                    .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();
        }
        return optionsRec;
    }
    private static DisplayImageOptions optionsOval() {
        if (optionsOval == null) {
            optionsOval = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.head_me)
                    .showImageForEmptyUri(R.drawable.head_me).showImageOnFail(R.drawable.head_me)
                    .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                    .displayer(new RoundedBitmapDisplayer(100)).build();
        }
        return optionsOval;
    }
    private static DisplayImageOptions optionsOvalOther() {
        if (optionsOvalOther == null) {
            optionsOvalOther = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.head_other)
                    .showImageForEmptyUri(R.drawable.head_other).showImageOnFail(R.drawable.head_other)
                    .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                    .displayer(new RoundedBitmapDisplayer(100)).build();
        }
        return optionsOvalOther;
    }
    private static DisplayImageOptions optionsCyclo() {
        if (optionsCyclo == null) {
            optionsCyclo = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_default_picture)
                    .showImageForEmptyUri(R.drawable.ic_default_picture).showImageOnFail(R.drawable.ic_default_picture)
                    .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                    .displayer(new RoundedBitmapDisplayer(20)).build();
        }
        return optionsCyclo;
    }
    /**
     * Same settings as optionsRec, kept as a separate instance.
     */
    private static DisplayImageOptions optionsVP() {
        if (optionsVP == null) {
            optionsVP = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_default_picture)
                    .showImageForEmptyUri(R.drawable.ic_default_picture).showImageOnFail(R.drawable.ic_default_picture)
                    .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();
        }
        return optionsVP;
    }
    /**
     * Like optionsRec, but with head_me placeholders and no rounding.
     */
    private static DisplayImageOptions optionsRecPhoto() {
        if (optionsRecPhoto == null) {
            optionsRecPhoto = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.head_me)
                    .showImageForEmptyUri(R.drawable.head_me).showImageOnFail(R.drawable.head_me)
                    .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();
        }
        return optionsRecPhoto;
    }
}
