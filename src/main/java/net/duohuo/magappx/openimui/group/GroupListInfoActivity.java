/*
 * Lists the members of one chat group, with a search box and a blacklist entry as list headers,
 * and shows the member count in the title. initView reads the intent extras (group id, manager
 * flags, id), and initAdapter then uses them for the request and the row data, so initView must
 * run first. Typing only stores the keyword. The keyboard's search action reloads the list, hides
 * the blacklist entry and shows a notice when a search page comes back empty. Clearing the box
 * drops the keyword, shows the blacklist entry again and reloads the full list.
 */
package net.duohuo.magappx.openimui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

public class GroupListInfoActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{
    @BindView(R.id.listview)
    MagListView groupMemberLv;
    @BindView(R.id.toast)
    TextView toast;
    EditText searchV;
    private DataPageAdapter adapter;
    View blackLayout;
    String group_id;
    boolean isManager;
    boolean is_master;
    String id;
    /**
     * Makes sure the empty-result callback is added to the adapter once, however many searches are
     * run.
     */
    private boolean searchCallBackAdded;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        initView();
        initAdapter();
    }

    private void initView(){
        toast.setVisibility(View.GONE);
        View searchInpu = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search,null);
        searchV = (EditText)searchInpu.findViewById(R.id.short_search_edit);
        searchV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text only updates the keyword parameter; the list changes when the
                // search action fires, not on each keystroke.
                if (searchV.getText().toString().length() > 0) {
                    adapter.param("keywords", searchV.getText().toString());
                }else {
                    adapter.param("keywords", null);
                    // blackLayout is assigned later in initView, but this runs only on user edits,
                    // after initView has finished.
                    blackLayout.setVisibility(View.VISIBLE);
                    adapter.refresh();
                }
            }
        });
        searchV.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    blackLayout.setVisibility(View.GONE);
                    adapter.refresh();
                    // Without this flag, every search would add another callback and the toast
                    // logic would run several times per load.
                    if (!searchCallBackAdded) {
                    searchCallBackAdded = true;
                    adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                        @Override
                        public void onLoadSuccess(Task task, int page) {
                            // The toast is updated only on successful loads, for example shown for
                            // an empty or null list and hidden for three results; a failed load
                            // leaves it as it was.
                            if (task.getResult().success()) {
                                if (task.getResult().getList() != null && task.getResult().getList().size() > 0) {
                                    toast.setVisibility(View.GONE);
                                }else {
                                    toast.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                    }
                }
                // Returning false lets the default handling of the editor action continue after
                // the reload.
                return false;
            }
        });
        groupMemberLv.addHeader(searchInpu);
        View blackHeader = LayoutInflater.from(GroupListInfoActivity.this).inflate(R.layout.include_black_header,null);
        blackLayout = blackHeader.findViewById(R.id.black_list_layout);
        blackHeader.findViewById(R.id.black_list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are read from the fields at click time, so their assignment at the
                // end of initView is in place before any click.
                Intent intent = new Intent();
                intent.setClass(GroupListInfoActivity.this.getActivity(), GroupBlackListActivity.class);
                intent.putExtra("groupId",group_id);
                intent.putExtra("isManager",isManager);
                intent.putExtra("is_master",is_master);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        groupMemberLv.addHeaderView(blackHeader);
        // The title shows zero until the first page arrives and onLoadSuccess replaces it.
        getNavigator().setTitle("成员(0)");
        Intent intent = getIntent();
        // Missing extras leave group_id and id null and both flags false; initAdapter sends these
        // values as they are.
        group_id = intent.getStringExtra("groupId");
        isManager = intent.getBooleanExtra("isManager",false);
        is_master = intent.getBooleanExtra("is_master",false);
        id = intent.getStringExtra("id");
    }

    private void initAdapter(){
        adapter = new DataPageAdapter(this, "http://www.app.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, GroupMemberDataView.class);
        // group_id must already hold the extra here, which is why initAdapter is called after
        // initView.
        adapter.param("groupid",group_id);
        adapter.set("group_id", group_id);
        adapter.set("isManager",isManager);
        adapter.set("is_master",is_master);
        adapter.set("id",id);
        adapter.cache();
        // Registered before next() so that the response to the first page also updates the title.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        groupMemberLv.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            // Only page 1 sets the title, so paging further does not change the count; the
            // response must carry members_number as an integer, for example 12 gives 成员(12).
            if (page == 1) {
                int memberCount = (Integer) task.getResult().get("members_number");
                getNavigator().setTitle("成员("+memberCount+")");
            }
        }
    }
}
