/*
 * Pass-through activity that opens the Unicorn customer-service screen with a fixed title and a
 * ConsultSource, then finishes at once.
 */
package com.ixtavex.ttedj.ui;

import android.app.Activity;
import android.os.Bundle;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

public class ZHDJXZSActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = "党建智慧小助手";
        ConsultSource source = new ConsultSource("", "首页", "custom information string");
        Unicorn.openServiceActivity(ZHDJXZSActivity.this, title, source);
        // Finishing here keeps this screenless activity off the back stack.
        finish();
    }
}
