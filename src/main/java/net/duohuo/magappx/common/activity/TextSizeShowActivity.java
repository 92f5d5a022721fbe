/*
 * Lets the user pick one of four content font sizes from a radio group and previews the choice on
 * the sample text. The chosen index is stored in CacheUtils under fontCurrentIndex. Each change is
 * saved, shown and fired as the setting_font event with the index, so listeners get the new step.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;

/**
 * Sets the font size of the contents: 小, 标准 (default), 大, 特大 = index 0-3 of
 * CacheUtils.fontCurrentIndex; the sample text shows the size (15sp at 标准, 10% a step).
 */
public class TextSizeShowActivity extends MagBaseActivity {

    TextView contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_size_show_activity);
        setTitle("字体大小");
        contentV = (TextView) findViewById(R.id.content);
        final RadioGroup sizes = (RadioGroup) findViewById(R.id.sizes);
        // The default 1 checks the second button. The index is also the child position in the
        // group, so the buttons must stay in size order.
        int index = CacheUtils.getInt(this, CacheUtils.fontCurrentIndex, 1);
        ((RadioButton) sizes.getChildAt(index)).setChecked(true);
        showSize(index);
        sizes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int index = group.indexOfChild(group.findViewById(checkedId));
                CacheUtils.putInt(getActivity(), CacheUtils.fontCurrentIndex, index);
                showSize(index);
                Ioc.get(EventBus.class).fireEvent(API.Event.setting_font, index);
            }
        });
    }

    void showSize(int index) {
        // Scales 15sp by 10% per step around index 1: 0 gives 13.5sp, 1 gives 15sp, 2 gives 16.5sp
        // and 3 gives 18sp.
        contentV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 * (0.9f + index * 0.1f));
    }
}
