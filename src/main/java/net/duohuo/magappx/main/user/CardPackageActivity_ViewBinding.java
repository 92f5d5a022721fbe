/*
 * Butter Knife binding for CardPackageActivity. It looks up the shop coupon, card and ticket views
 * in the source view and routes their clicks to the activity's handler methods. The shop coupon
 * view is also stored in the activity's field. unbind clears that field, detaches all three
 * listeners and drops the target, so calling it twice throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CardPackageActivity_ViewBinding<T extends CardPackageActivity> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is held here so unbind can detach its listener later.
   */
  private View shoppingMallTicketClickView;

  private View cardClickView;

  private View ticketClickView;

  @UiThread
  public CardPackageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error that findRequiredView raises when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.shopping_mall_ticket, "field 'shoppingMallTicketV' and method 'shoppingMallTicketClick'");
    target.shoppingMallTicketV = view;
    shoppingMallTicketClickView = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // one tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoppingMallTicketClick();
      }
    });


    view = Utils.findRequiredView(source, R.id.card, "method 'toCardList'");
    cardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCardList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket, "method 'toTicket'");
    ticketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. A second call fails fast instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoppingMallTicketV = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    shoppingMallTicketClickView.setOnClickListener(null);
    shoppingMallTicketClickView = null;
    cardClickView.setOnClickListener(null);
    cardClickView = null;
    ticketClickView.setOnClickListener(null);
    ticketClickView = null;

    this.target = null;
  }
}
