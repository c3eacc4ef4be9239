/*
 * Connects the item_pay_super_vip layout to typed fields for its button, line and text views, plus
 * the root. inflate expands the layout detached, attaches it if asked, and then calls bind. bind
 * checks the three required children in a fixed order and throws on the first one absent. The root
 * LinearLayout serves as both rootView and innerView, so the two fields refer to one object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemPaySuperVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView mButton;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTextTv;

  private ItemPaySuperVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull TextView mButton, @NonNull View mLine, @NonNull TextView mTextTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mButton = mButton;
    this.mLine = mLine;
    this.mTextTv = mTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaySuperVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaySuperVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after a non-attaching inflate keeps root as the item layout, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.item_pay_super_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaySuperVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the layout root is any type other than LinearLayout, binding fails here with
      // ClassCastException.
      LinearLayout innerView = (LinearLayout) rootView;

      // The lookups run in declaration order, mButton then mLine then mTextTv, and each assigns id
      // first so the error path knows which one failed.
      id = R.id.mButton;
      TextView mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTextTv;
      TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      return new ItemPaySuperVipBinding((LinearLayout) rootView, innerView, mButton, mLine,
          mTextTv);
    }
    // id keeps the value from the lookup that broke out of the block. For example, a layout
    // lacking mTextTv yields a message with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
