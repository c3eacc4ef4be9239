/*
 * Binds the item_wallet_his layout, a RelativeLayout root with title and date TextViews, a
 * MyTextView named pay and a plain View named line. bind finds each of these by id beneath the
 * root and builds the binding only when all four exist. inflate is the entry point that first
 * creates the tree from the layout resource and then calls bind.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.MyTextView;

public final class ItemWalletHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it; the lookup accepts any
   * view carrying this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView pay;

  @NonNull
  public final TextView title;

  private ItemWalletHisBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull View line, @NonNull MyTextView pay, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.line = line;
    this.pay = pay;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletHisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run date, line, pay, title; for example, a layout missing both pay and title throws
    // with the pay resource name, because id still holds R.id.pay when the break happens.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pay;
      MyTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and it runs only after all four
      // children are found.
      return new ItemWalletHisBinding((RelativeLayout) rootView, date, line, pay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
