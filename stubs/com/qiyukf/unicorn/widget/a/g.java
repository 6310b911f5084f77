/*
 * Stand-in for the confirm dialog of the Qiyu customer-service SDK, which no registry serves: the
 * message with two buttons, confirm reporting 0 and cancel reporting 1 to the listener.
 */
package com.qiyukf.unicorn.widget.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class g {
    public static void a(Context context, CharSequence message, boolean cancelable, final a listener) {
        DialogInterface.OnClickListener report = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.a(which == DialogInterface.BUTTON_POSITIVE ? 0 : 1);
            }
        };
        new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
                .setPositiveButton("确定", report).setNegativeButton("取消", report).show();
    }

    public interface a {
        void a(int which);
    }
}
