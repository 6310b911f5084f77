/*
 * Checks SDK_Runtime's permission handling at start: each start builds a new activity and reads
 * the one batched request it made, while grants set on the application carry over to later starts.
 */
package com.ixtavex.ttedj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SDK_RuntimeTest {
    private List<String> startAndListAsked() {
        SDK_Runtime activity = Robolectric.buildActivity(SDK_Runtime.class).setup().get();
        return Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void startToastsEachGrantedPermissionAndAsksForTheRestInOneRequest() {
        // With nothing granted, all 9 permissions are asked for and nothing is toasted.
        assertEquals(9, startAndListAsked().size());
        assertEquals(0, ShadowToast.shownToastCount());

        // GET_ACCOUNTS has code 1, whose grant shows nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.GET_ACCOUNTS);
        List<String> asked = startAndListAsked();
        // Nine minus the two granted leaves 7.
        assertEquals(7, asked.size());
        assertFalse(asked.contains(Manifest.permission.CAMERA));
        // The toast count has not been reset since the first start, so exactly one toast came from
        // CAMERA.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Result Permission Grant CODE_CAMERA", ShadowToast.getTextOfLatestToast());
    }
}
