/*
 * Starts ZHDJXZSActivity and checks that it finishes at once after starting the assistant chat,
 * titled 党建智慧小助手 with 首页 as the source title.
 */
package com.ixtavex.ttedj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZHDJXZSActivityTest {
    @Test
    public void opensTheAssistantChatAndFinishes() {
        ZHDJXZSActivity activity = Robolectric.buildActivity(ZHDJXZSActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        // Takes the intent the activity started; its extras carry the chat title and source.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("党建智慧小助手", chat.getStringExtra("title"));
        assertEquals("首页", chat.getStringExtra("source_title"));
    }
}
