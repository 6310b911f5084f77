/*
 * Stand-in for the FailReason of DCloud's image loader (not served by any registry): the reason
 * that Universal Image Loader 1.9.5 gave for a failed load.
 */
package com.nostra13.dcloudimageloader.core.assist;

public class FailReason extends com.nostra13.universalimageloader.core.assist.FailReason {
    FailReason(com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        super(failReason.getType(), failReason.getCause());
    }
}
