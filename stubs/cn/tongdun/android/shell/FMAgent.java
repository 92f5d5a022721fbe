/*
 * Stand-in for the Tongdun device-fingerprint SDK (cn.tongdun): a plain stand-in; the fingerprint it
 * gives is this install's device id (UTDevice).
 */
package cn.tongdun.android.shell;

import android.content.Context;

import com.ta.utdid2.device.UTDevice;

public class FMAgent {

    public static String onEvent(Context context) {
        return UTDevice.getUtdid(context);
    }
}
