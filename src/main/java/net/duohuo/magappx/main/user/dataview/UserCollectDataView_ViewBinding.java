/*
 * Wires a UserCollectDataView to its inflated layout: the constructor looks up each required view
 * in the source tree, casts it to the field's type and stores it on the target, then hooks the
 * collect box's click and long-click to the target's handlers. unbind reverses this by nulling the
 * target's fields, detaching both listeners and dropping the target, so it may run only once after
 * construction.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserCollectDataView_ViewBinding<T extends UserCollectDataView> implements Unbinder {
  protected T target;

  /**
   * Private copy of the collect box, so unbind can still detach its listeners after the target's
   * field has been set to null.
   */
  private View collectBoxV;

  @UiThread
  public UserCollectDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the found
    // view is not of the field's type; the quoted string only names the binding in that error
    // message.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    target.box1V = view;
    view = Utils.findRequiredView(source, R.id.box2, "field 'box2V'");
    target.box2V = view;
    view = Utils.findRequiredView(source, R.id.title1, "field 'title1V'");
    target.title1V = Utils.castView(view, R.id.title1, "field 'title1V'", TextView.class);
    view = Utils.findRequiredView(source, R.id.theme1, "field 'theme1V'");
    target.theme1V = Utils.castView(view, R.id.theme1, "field 'theme1V'", TextView.class);
    view = Utils.findRequiredView(source, R.id.theme2, "field 'theme2V'");
    target.theme2V = Utils.castView(view, R.id.theme2, "field 'theme2V'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title2, "field 'title2V'");
    target.title2V = Utils.castView(view, R.id.title2, "field 'title2V'", TextView.class);
    // The time view's id comes from the core module's R class, not the app's, so the layout must
    // use that shared id.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.time, "field 'timeV'");
    target.timeV = Utils.castView(view, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sparetimeone, "field 'sparetimeOneV'");
    target.sparetimeOneV = Utils.castView(view, R.id.sparetimeone, "field 'sparetimeOneV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sparetimetwo, "field 'sparetimeTwoV'");
    target.sparetimeTwoV = Utils.castView(view, R.id.sparetimetwo, "field 'sparetimeTwoV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userNameV'");
    target.userNameV = Utils.castView(view, R.id.user_name, "field 'userNameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head, "field 'headV'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.collect_box, "field 'collectBoxV', method 'collectBoxClick', and method 'collectBoxOnLongClick'");
    target.collectBoxV = view;
    collectBoxV = view;
    // The debouncing listener drops further clicks until the main thread has run its reset, so
    // collectBoxClick runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectBoxClick();
      }
    });
    // The handler's result is passed back unchanged; when collectBoxOnLongClick returns true the
    // press is consumed and no click follows it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.collectBoxOnLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.box1V = null;
    target.box2V = null;
    target.title1V = null;
    target.theme1V = null;
    target.theme2V = null;
    target.title2V = null;
    target.timeV = null;
    target.sparetimeOneV = null;
    target.sparetimeTwoV = null;
    target.userNameV = null;
    target.headV = null;
    target.collectBoxV = null;

    // Listeners are removed through the private copy because target.collectBoxV was already set to
    // null above.
    collectBoxV.setOnClickListener(null);
    collectBoxV.setOnLongClickListener(null);
    collectBoxV = null;

    this.target = null;
  }
}
