/*
 * Renders a single join button for a circle or forum and changes membership through the server.
 * bindView and every successful request go through reset, which sets the label, the background and
 * the isjoined flag together. joinClick reads that flag to choose the endpoint, so the button
 * shows the state the server last confirmed. Requests run only after login, leaving asks for
 * confirmation first, and each finished request fires circle_join_change with the circle id and
 * the resulting flag.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

public class CircleJoinBottomView extends DataView<JoinInfo> {

  @BindView(R.id.join)
  @ClickAlpha
  TextView joinV;

  /**
   * Mirrors the state last passed to reset; it does not change until a request succeeds.
   */
  private boolean isjoined;

  public CircleJoinBottomView(Context context, View view) {
    super(context, view);
  }

  public CircleJoinBottomView(Context context) {
    super(context);
    setView(View.inflate(context, R.layout.include_join, null));
  }

  @Override
  public void bindView(JoinInfo item) {
    reset(item.isJoined);
  }

  @OnClick(R.id.join)
  public void joinClick(){

    UserApi.afterLogin((Activity)context,new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        // The endpoint is fixed here from the current flag, before any confirmation dialog, so the
        // request sent from the dialog always uses the cancel endpoint.
        Net net = Net.url(isjoined?"http://www.app-host.example/mag/circle/v1/show/circleCancleAttention":"http://www.app-host.example/mag/circle/v1/show/circleAttention");
        net.param("circle_id", getData().circle_id);

        if (isjoined) {
          Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
              // Any other button leaves the membership untouched.
              if(which == DialogInterface.BUTTON_POSITIVE){
                net.post(new Task<Result>(){

                  @Override
                  public void onResult(Result result) {
                    if (result.success()) {
                      reset(false);
                    }
                    // Fired whether or not the request succeeded. On failure isjoined keeps its
                    // old value, so listeners receive the unchanged state.
                    Ioc.get(EventBus.class).fireEvent("circle_join_change", getData().circle_id+"",isjoined);
                  }

                });
              }
            }
          });



        } else {
          net.post(new Task<Result>(){
            @Override
            public void onResult(Result result) {
              if (result.success()) {
                reset(true);
              }
              Ioc.get(EventBus.class).fireEvent("circle_join_change", getData().circle_id+"",isjoined);
            }
          });
        }
      }
    });
  }

  public void reset(boolean isJoin){
    if (isJoin) {
      // A type of 1 selects the forum wording and any other value the circle wording. getData()
      // must already be set, so reset cannot run before data is attached.
      joinV.setText(getData().type == 1 ? R.string.forum_info_button_joined : R.string.circle_info_button_joined);
    } else {
      joinV.setText(getData().type == 1 ? R.string.forum_info_button_join : R.string.circle_info_button_join);
    }
    joinV.setBackgroundResource(isJoin ? R.drawable.btn_round_disable_n : R.drawable.btn_round_link_n);
    isjoined=isJoin;
  }
}
