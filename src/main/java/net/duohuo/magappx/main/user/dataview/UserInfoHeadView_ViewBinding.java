/*
 * Connects a UserInfoHeadView to its layout. The constructor finds each required view by id and
 * stores it in the target's fields. It sends clicks on userlayout to avatarLayoutClick and
 * resolves the white color against the source view's theme. unbind clears those fields, removes
 * the click listener and drops the target, so it may be called only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserInfoHeadView_ViewBinding<T extends UserInfoHeadView> implements Unbinder {
  protected T target;

  private View userlayoutView;

  @UiThread
  public UserInfoHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.tagV = Utils.findRequiredViewAsType(source, R.id.tagv, "field 'tagV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    // userlayout is looked up only for its click listener; the target has no field for it, so this
    // binding keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.userlayout, "method 'avatarLayoutClick'");
    userlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because avatarLayoutClick takes a View parameter.
        target.avatarLayoutClick(p0);
      }
    });

    Context context = source.getContext();
    // The color is resolved once, at bind time, from the source view's context and theme, and the
    // target keeps the resulting int.
    target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.tagV = null;
    target.nameV = null;
    target.sexV = null;
    target.levelV = null;
    target.medalV = null;
    target.signatureV = null;

    userlayoutView.setOnClickListener(null);
    userlayoutView = null;

    this.target = null;
  }
}
