/*
 * Checks the Qiyu rating dialog d: each test opens it on a fresh activity with a listener that
 * logs closes and submits in told, then clicks its buttons. Closing with changed text first shows
 * a confirm AlertDialog, and answer clicks that dialog's button before running the main looper.
 */
package com.qiyukf.unicorn.widget.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.qiyukf.unicorn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class dTest {
    /**
     * Listener calls in order, e.g. closed or submitted 很好.
     */
    private final List<String> told = new ArrayList<String>();
    private d dialog;
    private EditText edit;

    @Before
    public void open() {
        dialog = new d(Robolectric.buildActivity(Activity.class).setup().get()).a(new d.a() {
            public void a() {
                told.add("closed");
            }

            public void a(String content) {
                told.add("submitted " + content);
            }
        }).a("", "评价");
        dialog.show();
        edit = dialog.findViewById(R.id.ysf_dialog_input_edit);
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
    }

    private void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        // Runs what the click posted to the main thread, so its effect shows before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submitTakesOnlyNonBlankTextAndHandsItOnTrimmed() {
        // Submit starts disabled and stays so for text of spaces only.
        assertFalse(dialog.findViewById(R.id.ysf_dialog_input_submit).isEnabled());
        edit.setText("   ");
        assertFalse(dialog.findViewById(R.id.ysf_dialog_input_submit).isEnabled());
        edit.setText("  很好 ");
        // Padded text is handed on trimmed, and the dialog dismisses itself.
        click(R.id.ysf_dialog_input_submit);
        assertEquals(Arrays.asList("submitted 很好"), told);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeUnchangedTellsTheListenerAtOnce() {
        click(R.id.ysf_dialog_input_close);
        assertEquals(Arrays.asList("closed"), told);
        // Nothing was typed, so no confirm dialog was shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void closeAfterAChangeAsksFirst() {
        edit.setText("草稿");
        click(R.id.ysf_dialog_input_close);
        assertEquals("确定放弃编辑吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Cancel keeps the dialog and the draft and tells the listener nothing.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(told.isEmpty());
        assertTrue(dialog.isShowing());
        assertEquals("草稿", edit.getText().toString());

        click(R.id.ysf_dialog_input_close);
        // Confirm drops the draft and reports one close.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("closed"), told);
    }
}
