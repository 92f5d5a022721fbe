/*
 * Stand-in for Umeng push (com.umeng.message): the screen that a tapped vendor-channel notification
 * opens. When its launching intent carries a message ("body"), it hands the intent to onMessage.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("body"))) {
            onMessage(getIntent());
        }
    }

    public void onMessage(Intent intent) {
        Log.i("UmengNotifyClick", "message opened");
    }
}
