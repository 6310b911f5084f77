/*
 * Stand-in for the log switch of DCloud's image loader (not served by any registry): it switches
 * Universal Image Loader 1.9.5's logging.
 */
package com.nostra13.dcloudimageloader.utils;

public final class L {
    public static void writeLogs(boolean writeLogs) {
        com.nostra13.universalimageloader.utils.L.writeLogs(writeLogs);
    }
}
