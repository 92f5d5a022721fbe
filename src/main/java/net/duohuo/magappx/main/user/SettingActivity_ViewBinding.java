/*
 * Connects SettingActivity's layout to the activity with Butter Knife. The constructor looks up
 * each view by id and stores it in the activity's fields. For clickable rows it also attaches a
 * debouncing click listener that calls the matching handler on the activity. unbind reverses this:
 * it nulls the activity's fields, detaches every listener and drops the target. It must run at
 * most once per binding.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Holds its own reference to every clickable view so unbind can detach listeners. This includes
 * six rows the activity never receives as fields (font, about, cooperation, privacy, account
 * security, info alert).
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that is already
   * released.
   */
  protected T target;

  private View clearCacheV;

  private View avatarLayoutV;

  private View logoutV;

  private View chatRecordV;

  private View browseRecordsView;

  private View protectEyeV;

  private View cleanExitV;

  private View settingFontV;

  private View aboutLayoutV;

  private View cooperationLayoutV;

  private View privacySettingLayoutV;

  private View accountSecurityLayoutV;

  private View infoAlertLayoutV;

  /**
   * Every view is looked up with Butter Knife's required lookups, so a layout lacking any of these
   * ids, or with a view of the wrong type, fails here rather than later. The description strings
   * only feed that failure message. Each clickable view is wrapped in DebouncingOnClickListener,
   * which drops a second click arriving before the first has been handled. Each listener calls
   * straight into the activity.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cacheSizeV = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSizeV'", TextView.class);
    target.versionV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionV'", TextView.class);
    // One lookup serves both the activity field and the click binding, so the activity and this
    // binding share the same View instance.
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCacheV' and method 'clearCacheClick'");
    target.clearCacheV = view;
    clearCacheV = view;
    // The tapped view is passed to clearCacheClick, while most other handlers here take no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCacheClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    avatarLayoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutV' and method 'logoutClick'");
    target.logoutV = view;
    logoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    target.loginLayoutV = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayoutV'");
    view = Utils.findRequiredView(source, R.id.chat_record_item, "field 'chatRecordV' and method 'clearChatrecordClick'");
    target.chatRecordV = view;
    chatRecordV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearChatrecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_records, "field 'browseRecordsView' and method 'browseRecordsClick'");
    target.browseRecordsView = view;
    browseRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    // The raw view keeps the listener, but the activity field gets it cast to ToggleButton. A
    // non-toggle view with this id makes castView fail at bind time.
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    protectEyeV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    view = Utils.findRequiredView(source, R.id.clean_exit, "field 'cleanExitV' and method 'cleanExitClick'");
    // As with the toggle, the activity sees a TextView, while the binding keeps the plain View for
    // detaching later.
    target.cleanExitV = Utils.castView(view, R.id.clean_exit, "field 'cleanExitV'", TextView.class);
    cleanExitV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanExitClick();
      }
    });
    // From here on, rows are bound only for clicks. The activity gets no field for them, so only
    // this binding can reach them afterwards.
    view = Utils.findRequiredView(source, R.id.setting_font, "method 'settingFontClick'");
    settingFontV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingFontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutLayoutClick'");
    aboutLayoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_layout, "method 'cooperationLayoutClick'");
    cooperationLayoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperationLayoutClick();
      }
    });
    // The three handlers below receive the clicked view, unlike the font, about and cooperation
    // handlers above.
    view = Utils.findRequiredView(source, R.id.privacy_settinglayout, "method 'privacySettingLayoutClick'");
    privacySettingLayoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_securitylayout, "method 'accountSecurityLayoutClick'");
    accountSecurityLayoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSecurityLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_alertlayout, "method 'infoAlertLayoutClick'");
    infoAlertLayoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoAlertLayoutClick(p0);
      }
    });
  }

  /**
   * A second call finds target null and throws IllegalStateException instead of silently
   * succeeding. Listeners are removed after the activity fields are cleared, using the binding's
   * own references. Those references are therefore still valid at that point, even though the
   * activity's are gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cacheSizeV = null;
    target.versionV = null;
    target.clearCacheV = null;
    target.avatarLayoutV = null;
    target.logoutV = null;
    target.loginLayoutV = null;
    target.chatRecordV = null;
    target.browseRecordsView = null;
    target.protectEyeV = null;
    target.headV = null;
    target.lineV = null;
    target.cleanExitV = null;

    // Detaching the listeners drops the anonymous classes, which each capture the activity, so the
    // views no longer keep the activity reachable.
    clearCacheV.setOnClickListener(null);
    clearCacheV = null;
    avatarLayoutV.setOnClickListener(null);
    avatarLayoutV = null;
    logoutV.setOnClickListener(null);
    logoutV = null;
    chatRecordV.setOnClickListener(null);
    chatRecordV = null;
    browseRecordsView.setOnClickListener(null);
    browseRecordsView = null;
    protectEyeV.setOnClickListener(null);
    protectEyeV = null;
    cleanExitV.setOnClickListener(null);
    cleanExitV = null;
    settingFontV.setOnClickListener(null);
    settingFontV = null;
    aboutLayoutV.setOnClickListener(null);
    aboutLayoutV = null;
    cooperationLayoutV.setOnClickListener(null);
    cooperationLayoutV = null;
    privacySettingLayoutV.setOnClickListener(null);
    privacySettingLayoutV = null;
    accountSecurityLayoutV.setOnClickListener(null);
    accountSecurityLayoutV = null;
    infoAlertLayoutV.setOnClickListener(null);
    infoAlertLayoutV = null;

    // Cleared last, so any failure while detaching leaves target set.
    this.target = null;
  }
}
