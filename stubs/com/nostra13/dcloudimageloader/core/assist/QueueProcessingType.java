/*
 * Stand-in for the QueueProcessingType of DCloud's image loader (not served by any registry),
 * mapped by name to Universal Image Loader 1.9.5's.
 */
package com.nostra13.dcloudimageloader.core.assist;

public enum QueueProcessingType {
    LIFO
}
