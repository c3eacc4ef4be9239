/*
 * Binds the pay_select_popup layout to six child views: two RelativeLayout rows (mAliPayBtn,
 * mWechatBtn), each paired with an image view, plus an image view mCancelBtn and a text view
 * mSaveBtn. The root is the app's own RadiusCardView. inflate builds the tree and passes the root
 * to bind. bind looks up the six IDs in declaration order and returns a binding only if all are
 * found; otherwise it throws with the first missing ID's resource name.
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
import com.tordalin.widget.RadiusCardView;

public final class PaySelectPopupBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final RelativeLayout mAliPayBtn;

  @NonNull
  public final ImageView mAliPayImg;

  @NonNull
  public final ImageView mCancelBtn;

  @NonNull
  public final TextView mSaveBtn;

  @NonNull
  public final RelativeLayout mWechatBtn;

  @NonNull
  public final ImageView mWechatImg;

  /**
   * Private; only bind constructs instances, after every lookup has returned non-null.
   */
  private PaySelectPopupBinding(@NonNull RadiusCardView rootView,
      @NonNull RelativeLayout mAliPayBtn, @NonNull ImageView mAliPayImg,
      @NonNull ImageView mCancelBtn, @NonNull TextView mSaveBtn,
      @NonNull RelativeLayout mWechatBtn, @NonNull ImageView mWechatImg) {
    this.rootView = rootView;
    this.mAliPayBtn = mAliPayBtn;
    this.mAliPayImg = mAliPayImg;
    this.mCancelBtn = mCancelBtn;
    this.mSaveBtn = mSaveBtn;
    this.mWechatBtn = mWechatBtn;
    this.mWechatImg = mWechatImg;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; attaching is done below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySelectPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the six searches, so a break carries the failing ID out; for
    // example, if the first three are found but mSaveBtn is not, the error names mSaveBtn and the
    // two mWechat views are never looked up.
    missingId: {
      id = R.id.mAliPayBtn;
      RelativeLayout mAliPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAliPayBtn == null) {
        break missingId;
      }

      id = R.id.mAliPayImg;
      ImageView mAliPayImg = ViewBindings.findChildViewById(rootView, id);
      if (mAliPayImg == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      ImageView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mSaveBtn;
      TextView mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mWechatBtn;
      RelativeLayout mWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (mWechatBtn == null) {
        break missingId;
      }

      id = R.id.mWechatImg;
      ImageView mWechatImg = ViewBindings.findChildViewById(rootView, id);
      if (mWechatImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RadiusCardView, even when all six
      // children were found.
      return new PaySelectPopupBinding((RadiusCardView) rootView, mAliPayBtn, mAliPayImg,
          mCancelBtn, mSaveBtn, mWechatBtn, mWechatImg);
    }
    // Runs only after a break; getResourceName turns the ID left in id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
