/*
 * Tells head_me from head_other by the centre pixel of whatever the ImageView or loader gives.
 * displayImageVP loads asynchronously and is waited for with Launch.awaitLoad, while the empty-URI
 * and loadImage cases are checked at once.
 */
package com.ixtavex.ttedj.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ixtavex.ttedj.Launch;
import com.ixtavex.ttedj.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loader is set up as the app sets it up: by MyApplication, which Robolectric starts. */
@RunWith(RobolectricTestRunner.class)
public class DisplayImageUtilsTest {
    /**
     * Centre colours of the two pictures, used to tell which one is shown.
     */
    private static final int HEAD_ME = 0xFF1E88E5;
    private static final int HEAD_OTHER = 0xFFE5731E;

    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageView image = new ImageView(context);

    /**
     * Throws if the view holds no BitmapDrawable.
     */
    private int centreColour() {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void displayImageVPShowsThePictureAndSwitchesTheViewsThenTheMemoryCacheEmpties() throws Exception {
        View spinner = new View(context);
        View download = new View(context);
        DisplayImageUtils.displayImageVP("drawable://" + R.drawable.head_other, image, spinner, download);
        Launch.awaitLoad(spinner);
        assertEquals(View.GONE, spinner.getVisibility());
        // A finished load hides the spinner and shows the download view.
        assertEquals(View.VISIBLE, download.getVisibility());
        assertEquals(HEAD_OTHER, centreColour());

        // The load above left an entry in the memory cache, so the clearing can be seen.
        assertFalse(ImageLoader.getInstance().getMemoryCache().keys().isEmpty());
        DisplayImageUtils.clearMemoryCache();
        assertTrue(ImageLoader.getInstance().getMemoryCache().keys().isEmpty());
    }

    @Test
    public void anEmptyUriShowsThePlaceholderOfTheVariant() {
        // An empty URI shows the variant's empty-URI picture with no wait: head_me for the oval,
        // head_other for the other.
        DisplayImageUtils.displayImageOval("", image);
        assertEquals(HEAD_ME, centreColour());
        DisplayImageUtils.displayImageOvalOther("", image);
        assertEquals(HEAD_OTHER, centreColour());
    }

    @Test
    public void loadImageDecodesThePictureOrGivesNull() {
        Bitmap loaded = DisplayImageUtils.loadImage("drawable://" + R.drawable.head_me);
        // The picture is 48 wide; (24, 24) is the pixel sampled for its colour.
        assertEquals(48, loaded.getWidth());
        assertEquals(HEAD_ME, loaded.getPixel(24, 24));
        // A missing file gives null instead of an exception.
        assertNull(DisplayImageUtils.loadImage("file:///no/such/picture.png"));
    }
}
