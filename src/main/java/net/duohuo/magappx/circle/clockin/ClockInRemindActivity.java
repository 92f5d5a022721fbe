/*
 * Edits a time of day with a 24-hour TimePicker that fills the screen, preset from the remindtime
 * extra when that value is well formed.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;

/**
 * The daily clock-in reminder of a circle (extras circleId, remindtime "HH:mm"): "保存" keeps the
 * chosen time (CacheUtils "clockInRemind" + circleId) and returns it as the result remindtime.
 */
@SchemeName("clockInRemind")
public class ClockInRemindActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String remindtime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TimePicker picker = new TimePicker(this);
        picker.setIs24HourView(true);
        setContentView(picker);
        getNavigator().setTitle("打卡提醒");
        // Only "H:mm" or "HH:mm" values preset the picker, e.g. "7:05" sets hour 7 and minute 5; a
        // null or differently shaped value leaves the picker's default time.
        if (remindtime != null && remindtime.matches("\\d{1,2}:\\d{2}")) {
            picker.setHour(Integer.parseInt(remindtime.split(":")[0]));
            picker.setMinute(Integer.parseInt(remindtime.split(":")[1]));
        }
        getNavigator().setActionText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pads both parts to two digits, e.g. hour 7 and minute 5 become "07:05", so the
                // saved value passes the check above when it is passed back in.
                String time = String.format("%02d:%02d", picker.getHour(), picker.getMinute());
                // The key includes circleId, so each circle keeps its own time.
                CacheUtils.putString(ClockInRemindActivity.this, "clockInRemind" + circleId, time);
                setResult(RESULT_OK, new Intent().putExtra("remindtime", time));
                finish();
            }
        });
    }
}
