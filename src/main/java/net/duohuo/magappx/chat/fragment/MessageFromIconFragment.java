/*
 * Shows a plain list of five message entries and opens the matching screen when one is tapped. The
 * labels in names and the classes in screens are parallel arrays, and the tapped row's position
 * indexes both. An entry added to one array must therefore be added to the other at the same
 * index.
 */
package net.duohuo.magappx.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The message page of the tabs: an entry to each kind of message.
 */
public class MessageFromIconFragment extends TabFragment {

    /**
     * Row labels, shown in this order by the ArrayAdapter; names[i] pairs with screens[i].
     */
    static final String[] names = {"系统通知", "系统提醒", "聊天申请", "我的群聊", "附近"};

    static final Class[] screens = {SystemNotifyActivity.class, SystemRemindActivity.class, ChatApplyActivity.class, GroupListActivity.class, NearByActivity.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight to screens because this list has no header; adding one
                // would shift every index by one.
                startActivity(new Intent(getActivity(), screens[position]));
            }
        });
        return listView;
    }
}
