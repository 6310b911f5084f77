/*
 * Stand-in for the RoundedBitmapDisplayer of DCloud's image loader (not served by any registry):
 * Universal Image Loader 1.9.5's, which draws the rounded corners.
 */
package com.nostra13.dcloudimageloader.core.display;

public class RoundedBitmapDisplayer extends com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer {
    public RoundedBitmapDisplayer(int cornerRadiusPixels) {
        super(cornerRadiusPixels);
    }
}
