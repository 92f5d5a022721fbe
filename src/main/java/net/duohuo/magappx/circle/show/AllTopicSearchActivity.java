/*
 * Runs a live topic search. Every edit of the content box writes the box's text into the adapter's
 * keyword parameter and refreshes the list, so the list follows the latest text. No load is
 * requested before the first edit, so the list starts empty. The clear button empties the box,
 * which fires the same watcher with an empty keyword.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Searches all topics as the text changes (show/allTopicSearch, param keyword); a found topic opens
 * on a tap.
 */
@SchemeName("topicsearch")
public class AllTopicSearchActivity extends MagBaseActivity {
    DataPageAdapter adapter;
    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_topic);
        contentV = (EditText) findViewById(R.id.content);
        adapter = new DataPageAdapter(this, API.Show.allTopicSearch, IconName.class, TopicItemDataView.class);
        adapter.hideProgress();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        contentV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including the one from the clear button, so typing "ab"
                // sends two refreshes, first with keyword "a" and then with "ab".
                adapter.param("keyword", s.toString());
                adapter.refresh();
            }
        });
        // Cancel and the back icon share this one listener, and both only close the screen.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.cancel).setOnClickListener(close);
        findViewById(R.id.icon_navi_back).setOnClickListener(close);
        findViewById(R.id.search_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentV.setText("");
            }
        });
    }
}
