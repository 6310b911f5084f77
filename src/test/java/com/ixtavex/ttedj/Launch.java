/*
 * Drives the app from outside in one Robolectric run and prints each result: it starts the
 * manifest's launcher activity before and after granting what it asked for, calls plugins through
 * a fake page, opens the assistant chat, loads pictures and submits the rating dialog. call clears
 * Page.js, invokes the plugin by reflection and polls through await until a callback arrives;
 * other tests reuse Page, call and awaitLoad.
 */
package com.ixtavex.ttedj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixtavex.ttedj.ui.ZHDJXZSActivity;
import com.ixtavex.ttedj.utils.DisplayImageUtils;
import com.qiyukf.unicorn.widget.a.d;

import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.DHInterface.IFrameView;
import io.dcloud.common.DHInterface.IWebview;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start: does the hosts' part (Android's launcher, the H5+ runtime, a page, a user) and
 * prints what came back. Run with: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** The H5+ runtime's webview of a page; it keeps the last callback that the page was sent. */
    public static class Page implements IWebview, IFrameView, IApp {
        private final Activity activity;
        /**
         * Null means no callback yet; evalJS overwrites it, so only the latest script is kept.
         */
        public String js;

        public Page(Activity activity) {
            this.activity = activity;
        }

        /**
         * Page answers for all three roles itself, so a plugin going from page to frame view to
         * app reaches the same activity.
         */
        public IFrameView obtainFrameView() { return this; }

        public IApp obtainApp() { return this; }

        public Activity getActivity() { return activity; }

        public Context getContext() { return activity; }

        public void evalJS(String js) { this.js = js; }
    }

    /**
     * As the H5+ runtime does for a page's call: finds the feature in the app's
     * assets/data/dcloud_properties.xml, calls its action and gives the page's callback once it comes.
     */
    public static String call(Page page, String feature, String action, Object... args) throws Exception {
        // The table is parsed afresh on each call; a feature element's value attribute names the
        // plugin class.
        NodeList features = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(page.activity.getAssets().open("data/dcloud_properties.xml")).getElementsByTagName("feature");
        for (int i = 0; i < features.getLength(); i++) {
            Element entry = (Element) features.item(i);
            if (entry.getAttribute("name").equals(feature)) {
                // A new instance is built per call with the public no-argument constructor, so no
                // plugin state survives between calls here.
                Object plugin = Class.forName(entry.getAttribute("value")).getConstructor().newInstance();
                // Cleared first, so a callback from an earlier call cannot end the wait at once.
                page.js = null;
                // The action must be public and take (IWebview, JSONArray); args fill the array in
                // order, and the first is the callback id that the plugin answers to.
                plugin.getClass().getMethod(action, IWebview.class, JSONArray.class).invoke(plugin, page, new JSONArray(args));
                // A plugin may answer later from another thread; if none answers in time, null is
                // returned.
                await(() -> page.js != null);
                return page.js;
            }
        }
        throw new IllegalArgumentException("no feature " + feature);
    }

    /** Lets the app's threads and then the main looper run until done holds, for at most five seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Tasks already posted to the main looper run before the first check, so an answer on the
        // main thread needs no sleep.
        shadowOf(Looper.getMainLooper()).idle();
        // 500 rounds of 10 ms make the five-second cap; on timeout it returns without error.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the loader's threads and then the main looper run until the spinner hides. */
    public static void awaitLoad(View spinner) throws InterruptedException {
        // Relies on the loader hiding the spinner when it finishes; if it never does, this gives
        // up after five seconds.
        await(() -> spinner.getVisibility() == View.GONE);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // Nothing is granted yet, so the last request lists everything the activity asks for.
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        System.out.println(main.getSimpleName() + " asked for " + Arrays.toString(asked));
        // A fresh instance started after granting those takes the granted path, whose toasts are
        // printed next.
        shadowOf(app).grantPermissions(asked);
        activity = Robolectric.buildActivity(main, launcher).setup().get();
        for (Toast toast : shadowOf(app).getShownToasts()) {
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }

        Page page = new Page(activity);
        System.out.println("saveItem: " + call(page, "SharePrefrencePlugin", "saveItem", "cb1", "name", "张三"));
        System.out.println("getItem: " + call(page, "SharePrefrencePlugin", "getItem", "cb2", "name", "无"));
        System.out.println("getItem, never saved: " + call(page, "SharePrefrencePlugin", "getItem", "cb3", "age", "18"));
        System.out.println("clearCache: " + call(page, "CachePlugin", "clearCache", "cb4"));

        // The chat activity should start the chat and finish at once, which the next lines print.
        Activity chat = Robolectric.buildActivity(ZHDJXZSActivity.class, new Intent(app, ZHDJXZSActivity.class)).setup().get();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        System.out.println("chat opened: " + opened.getStringExtra("title") + " from " + opened.getStringExtra("source_title")
                + "; ZHDJXZSActivity finishing: " + chat.isFinishing());

        ImageView image = new ImageView(app);
        View spinner = new View(app);
        View download = new View(app);
        DisplayImageUtils.displayImageVP("drawable://" + R.drawable.head_other, image, spinner, download);
        awaitLoad(spinner);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
        System.out.printf("ImageView shows %dx%d, colour #%08X; download view visible: %s%n", shown.getWidth(),
                shown.getHeight(), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2), download.getVisibility() == View.VISIBLE);
        Bitmap loaded = DisplayImageUtils.loadImage("drawable://" + R.drawable.head_me);
        System.out.printf("loadImage: %dx%d, colour #%08X%n", loaded.getWidth(), loaded.getHeight(), loaded.getPixel(24, 24));

        // Calls on d chain; the listener's a() reports a close and a(String) the submitted text.
        d dialog = new d(activity).a(new d.a() {
            public void a() {
                System.out.println("dialog closed");
            }

            public void a(String content) {
                System.out.println("dialog submitted: " + content);
            }
        }).a("", "说说您的评价");
        // Padded text is set and submit clicked, so the listener prints it trimmed.
        dialog.show();
        ((EditText) dialog.findViewById(com.qiyukf.unicorn.R.id.ysf_dialog_input_edit)).setText("  服务很好  ");
        ((Button) dialog.findViewById(com.qiyukf.unicorn.R.id.ysf_dialog_input_submit)).performClick();
    }
}
