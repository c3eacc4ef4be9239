/*
 * Connects the item_pay_vip layout to typed view fields: a linVip container, a button, a line and
 * a text view, plus the root. inflate expands the layout detached, adds it to the parent when
 * attachToParent is true, and then calls bind. bind looks up the four children in a fixed order
 * and returns a finished binding only if every one exists. The root LinearLayout is exposed both
 * through getRoot and as innerView.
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

public final class ItemPayVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final LinearLayout linVip;

  @NonNull
  public final TextView mButton;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTextTv;

  private ItemPayVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull LinearLayout linVip, @NonNull TextView mButton, @NonNull View mLine,
      @NonNull TextView mTextTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.linVip = linVip;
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
  public static ItemPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView leaves root pointing at the item layout rather
    // than at parent.
    View root = inflater.inflate(R.layout.item_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // innerView is simply the root itself. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout innerView = (LinearLayout) rootView;

      // Each lookup sets id before searching, so after a break id names exactly the child that was
      // missing.
      id = R.id.linVip;
      LinearLayout linVip = ViewBindings.findChildViewById(rootView, id);
      if (linVip == null) {
        break missingId;
      }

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

      return new ItemPayVipBinding((LinearLayout) rootView, innerView, linVip, mButton, mLine,
          mTextTv);
    }
    // Only the first missing child is reported. For example, if both linVip and mLine are absent,
    // the message names linVip, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
