/*
 * Plain stand-in for the entry of the Qiyu customer-service SDK, which no registry serves. It
 * starts the chat screen with an Intent that carries the title and the source; that screen and
 * Qiyu's chat server are not rebuilt here.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;

public class Unicorn {
    private static final String ACTION_SERVICE = "com.qiyukf.unicorn.SERVICE";

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        context.startActivity(new Intent(ACTION_SERVICE).putExtra("title", title)
                .putExtra("source_uri", source.uri).putExtra("source_title", source.title)
                .putExtra("source_custom", source.custom));
    }
}
