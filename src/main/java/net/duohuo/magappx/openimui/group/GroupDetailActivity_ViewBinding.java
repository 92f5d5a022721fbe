/*
 * Binds the views of a GroupDetailActivity layout to that activity's fields and routes clicks on
 * seven of those views to its handler methods, then undoes all of it in unbind. The constructor
 * finds each view under the given source view by resource id and casts it where a field needs a
 * specific widget class. For each clickable view it also keeps the view in a private field, so
 * that unbind can later remove the listener. The constructor must run before unbind, and unbind
 * works only once, because it clears target and a second call then throws.
 */
package net.duohuo.magappx.openimui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GroupDetailActivity_ViewBinding<T extends GroupDetailActivity> implements Unbinder {
    /**
     * Held until unbind clears it; a null value means the bindings have already been released.
     */
    protected T target;

    /**
     * Each of these private fields keeps one clickable view so unbind can remove its listener; the
     * QR code, dispose and report views are kept only here, because the activity has no field for
     * them.
     */
    private View view2131297011;
    private View view2131297013;
    private View view2131296811;
    private View view2131297353;
    private View view2131297355;
    private View view2131297354;
    private View view2131297012;

    @UiThread
    public GroupDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the
        // layout or the view is not of the given class, so a layout change that drops one of these
        // ids fails at bind time.
        target.groupAnnouncement = Utils.findRequiredViewAsType(source, R.id.group_announcement, "field 'groupAnnouncement'", TextView.class);
        target.groupMembers = Utils.findRequiredViewAsType(source, R.id.group_members, "field 'groupMembers'", TextView.class);
        target.groupNotifyTb = Utils.findRequiredViewAsType(source, R.id.group_notify_tb, "field 'groupNotifyTb'", ToggleButton.class);
        View view;
        // A single lookup serves both the field and the click handler, which is why the
        // description names both uses.
        view = Utils.findRequiredView(source, R.id.group_announcement_layout, "field 'groupAnnouncementLayout' and method 'click'");
        target.groupAnnouncementLayout = Utils.castView(view, R.id.group_announcement_layout, "field 'groupAnnouncementLayout'", LinearLayout.class);
        view2131297011 = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so a fast double
        // tap calls click() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
        view = Utils.findRequiredView(source, R.id.group_member_layout, "field 'groupMemberLayout' and method 'onclick'");
        target.groupMemberLayout = Utils.castView(view, R.id.group_member_layout, "field 'groupMemberLayout'", RelativeLayout.class);
        view2131297013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
        target.topChat = Utils.findRequiredViewAsType(source, R.id.group_top_chat, "field 'topChat'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.dissolution_group, "field 'dissolutionGroup' and method 'dissolutionGroupClick'");
        target.dissolutionGroup = Utils.castView(view, R.id.dissolution_group, "field 'dissolutionGroup'", TextView.class);
        view2131296811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dissolutionGroupClick();
            }
        });
        target.applyText = Utils.findRequiredViewAsType(source, R.id.apply_text, "field 'applyText'", TextView.class);
        target.addGroupNumber = Utils.findRequiredViewAsType(source, R.id.add_group_number, "field 'addGroupNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.group_manage, "field 'groupManageView' and method 'groupManageClick'");
        target.groupManageView = Utils.castView(view, R.id.group_manage, "field 'groupManageView'", LinearLayout.class);
        view2131297353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.groupManageClick();
            }
        });
        // Only the click is routed here and no activity field is assigned, so this binding holds
        // the only reference to the view.
        view = Utils.findRequiredView(source, R.id.group_qr_code, "method 'groupQRcodeClick'");
        view2131297355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.groupQRcodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.group_dispose, "method 'groupRisposeClick'");
        view2131297354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.groupRisposeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.group_report, "method 'groupReportClick'");
        view2131297012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.groupReportClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise call methods on views that have
        // already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the activity from holding its views after unbinding.
        target.groupAnnouncement = null;
        target.groupMembers = null;
        target.groupNotifyTb = null;
        target.groupAnnouncementLayout = null;
        target.groupMemberLayout = null;
        target.topChat = null;
        target.dissolutionGroup = null;
        target.applyText = null;
        target.addGroupNumber = null;
        target.groupManageView = null;

        // Each anonymous listener captures target, so leaving a listener attached would keep the
        // activity reachable through its view.
        view2131297011.setOnClickListener(null);
        view2131297011 = null;
        view2131297013.setOnClickListener(null);
        view2131297013 = null;
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
        view2131297353.setOnClickListener(null);
        view2131297353 = null;
        view2131297355.setOnClickListener(null);
        view2131297355 = null;
        view2131297354.setOnClickListener(null);
        view2131297354 = null;
        view2131297012.setOnClickListener(null);
        view2131297012 = null;

        // Clearing target last marks this binding as spent for the check at the top of the method.
        this.target = null;
    }
}
