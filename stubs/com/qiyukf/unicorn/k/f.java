/*
 * Stand-in for the keyboard helper of the Qiyu customer-service SDK, which no registry serves.
 */
package com.qiyukf.unicorn.k;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class f {
    /** Hides the soft keyboard from the view's window. */
    public static void b(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
