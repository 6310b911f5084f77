/*
 * Plain stand-in for the entry activity of DCloud's H5+ runtime, which no registry serves. The
 * runtime that it starts (pages, webviews, plugins) is not rebuilt here.
 */
package io.dcloud;

import android.app.Activity;

public class PandoraEntry extends Activity {
}
