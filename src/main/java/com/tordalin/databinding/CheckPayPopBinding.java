/*
 * Binds check_pay_pop, a RelativeLayout holding a close image and two text views, to final typed
 * fields. The inflate overloads create the tree and call bind. bind finds the three children by id
 * in order, throws naming the first absent one, and otherwise builds the binding.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class CheckPayPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView loginPay;

  @NonNull
  public final TextView visitorPay;

  /**
   * Private; bind supplies all three views only after each has been found.
   */
  private CheckPayPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView loginPay, @NonNull TextView visitorPay) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.loginPay = loginPay;
    this.visitorPay = visitorPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPayPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPayPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent can only lend layout params; addView then
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.check_pay_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPayPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.loginPay;
      TextView loginPay = ViewBindings.findChildViewById(rootView, id);
      if (loginPay == null) {
        break missingId;
      }

      id = R.id.visitorPay;
      TextView visitorPay = ViewBindings.findChildViewById(rootView, id);
      if (visitorPay == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type gives
      // ClassCastException rather than the missing-view error.
      return new CheckPayPopBinding((RelativeLayout) rootView, closeBtn, loginPay, visitorPay);
    }
    // id holds the failed lookup. For example, if loginPay is missing, closeBtn passes, visitorPay
    // is never searched, and the message ends with loginPay's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
