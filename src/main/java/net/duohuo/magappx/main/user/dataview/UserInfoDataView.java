/*
 * Shows one group of profile fields. bindView rebuilds a row for each item with its title, current
 * value and a required marker, and wires the row's tap to an edit action chosen by the item's form
 * type. Text and textarea fields open a simple edit screen for a result. A select field shows an
 * action sheet; a pick updates the row and the model, then sends the value to the profile update
 * endpoint through toNet. A required realname field with no value also opens the edit screen,
 * whatever its unchangeable flag.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserProfileItem;

public class UserInfoDataView extends DataView<UserProfileItem> {
    

    public UserInfoDataView(Context context) {
        super(context);
        // The cast throws ClassCastException unless the context is an Activity; that activity is
        // later used to show the action sheet.
        this.activity = (Activity) context;
        setView(LayoutInflater.from(context).inflate(R.layout.user_info_items, null));
        preference = Ioc.get(UserPreference.class);
    }
    Activity activity;

    @BindView(R.id.items)
    LinearLayout items;


    @BindView(R.id.tytp_title)
    TextView tytpTitleV;


    UserPreference preference;

    @Override
    public void bindView(final UserProfileItem userProfileItem) {
        // Clearing first matters because the same view may be bound again; without it the earlier
        // rows would stay and the new ones would be appended after them.
        items.removeAllViews();
        // TextUtils.isEmpty is true for null too, so a missing title hides the header instead of
        // showing a blank line.
        if (TextUtils.isEmpty(userProfileItem.getTitle())) {
            tytpTitleV.setVisibility(View.GONE);
        } else {
            tytpTitleV.setVisibility(View.VISIBLE);
            tytpTitleV.setText(userProfileItem.getTitle());
        }
        if(userProfileItem.getItems().size() > 0){
            for (int i = 0; i < userProfileItem.getItems().size(); i++) {
                // Each row has its own inflated layout, and titleV and typeName are looked up
                // inside that row, so the click handler below changes only this row.
                View  itemView = LayoutInflater.from(context).inflate(R.layout.user_info_data_view, null);
                final TextView titleV = (TextView) itemView.findViewById(net.duohuo.core.R.id.title);
                final TextView typeName = (TextView) itemView.findViewById(R.id.type_name);
                items.addView(itemView);
                titleV.setText(userProfileItem.getItems().get(i).getTitle());
                typeName.setText(userProfileItem.getItems().get(i).getValue());
                // Only required == 1 shows the marker; any other value uses INVISIBLE, which still
                // keeps the marker's space in the row.
                itemView.findViewById(R.id.required).setVisibility(userProfileItem.getItems().get(i).getRequired() == 1? View.VISIBLE: View.INVISIBLE);
                // The loop index is copied into a final local so the click handler, which runs
                // later, reads the item it was made for.
                final int finalI = i;
                itemView.findViewById(R.id.career_type).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //编辑动作
                        if(userProfileItem.getItems().get(finalI).getUnchangeable() == 0){
                            // The edit screen gets the update URL, the field id as common JSON and
                            // "value" as the key for the entered text; its result returns under
                            // IntentUtils.code_start_simple_edit.
                            if ("text".equals(userProfileItem.getItems().get(finalI).getFormtype()) || "textarea".equals(userProfileItem.getItems().get(finalI).getFormtype())){
                                JSONObject params = new JSONObject();
                                params.put("fieldid", userProfileItem.getItems().get(finalI).getFieldid());
                                UrlSchemeProxy.simple_edit(UserInfoDataView.this.getContext())
                                        .url("https://www.magsite.example/mag/user/v1/User/userProfileUpdate")
                                        .contentKey("value")
                                        .title("修改" + userProfileItem.getItems().get(finalI).getTitle())
                                        .commonJsonStr(params.toString())
                                        .goForResult(IntentUtils.code_start_simple_edit);
                                return;
                            }
                            // Choices come as one newline-separated string. For example, "A\nB"
                            // gives the two options A and B, and the picked index points back
                            // into that list.
                            if("select".equals(userProfileItem.getItems().get(finalI).getFormtype())){
                                //弹出选择框

                                final List<String> list = Arrays.asList(userProfileItem.getItems().get(finalI).getChoices().split("\n"));
                                ActionSheet actionSheet = new ActionSheet(UserInfoDataView.this.getContext());
                                actionSheet.setItems(list);
                                actionSheet.show(activity);
                                // On a pick the row text changes first, then the model, then the
                                // server request is made.
                                actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                                    @Override
                                    public void onAction(Integer index) {
                                            typeName.setText(list.get( index));
                                        // The model is updated at once, so a rebind shows the
                                        // picked value even before the server has answered.
                                        userProfileItem.getItems().get(finalI).setValue(list.get(index));
                                        toNet(userProfileItem.getItems().get(finalI).getFieldid(), list.get(index));
                                    }
                                });

                            }
                        }
                        // A required realname field that is still empty opens the editor even when
                        // it is marked unchangeable (the text branch above returns, so not twice).
                        if (userProfileItem.getItems().get(finalI).getRequired() == 1 &&"realname".equals(userProfileItem.getItems().get(finalI).getFieldid()) && TextUtils.isEmpty(userProfileItem.getItems().get(finalI).getValue())) {
                            JSONObject params = new JSONObject();
                            params.put("fieldid", userProfileItem.getItems().get(finalI).getFieldid());
                            UrlSchemeProxy.simple_edit(UserInfoDataView.this.getContext())
                                    .url("https://www.magsite.example/mag/user/v1/User/userProfileUpdate")
                                    .contentKey("value")
                                    .title("修改" + userProfileItem.getItems().get(finalI).getTitle())
                                    .commonJsonStr(params.toString())
                                    .goForResult(IntentUtils.code_start_simple_edit);
                        }

                    }
                });
            }
        }

    }

    /**
     * Sends the field id and new value as parameters of a GET request to the profile update
     * endpoint.
     */
    private void toNet(String id, final String value) {
        Net net = Net.url("https://www.magsite.example/mag/user/v1/User/userProfileUpdate");
        net.param("fieldid",""+id);
        net.param("value", ""+value);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Only a successful result shows the toast and refreshes the adapter; on failure
                // nothing is shown, though the row and the model already hold the picked value.
                if(result.success()){
                    Ioc.get(IDialog.class).showToastShort(UserInfoDataView.this.getContext(), "修改成功");
                    // Asks the owning adapter to refresh its rows so they show the updated model.
                    UserInfoDataView.this.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
