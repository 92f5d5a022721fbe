/*
 * Stand-in for Umeng push (com.umeng.message): a plain stand-in, nothing leaves the machine; a
 * message click is written to the log.
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static UTrack instance;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void trackMsgClick(UMessage message) {
        Log.i("UTrack", "message click " + message.msg_id + " " + message.title);
    }
}
