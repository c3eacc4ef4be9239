/*
 * Wraps the card_clock_sys_view layout, exposing its RelativeLayout root and its named children,
 * including a SwitchView from the switchbutton library, as final fields. The inflate overloads
 * load the layout and funnel into bind. bind looks each required id up in turn and constructs the
 * holder only after all have been found. Otherwise it throws, naming the first id that did not
 * resolve.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.tordalin.R;

public final class CardClockSysViewBinding implements ViewBinding {
  /**
   * Same instance as mContentView; both come from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final LinearLayout mBottomView;

  @NonNull
  public final CardView mCardView;

  /**
   * Taken from the root by cast rather than by id, so it always matches getRoot().
   */
  @NonNull
  public final RelativeLayout mContentView;

  @NonNull
  public final CardView mMultView;

  @NonNull
  public final CardView mNumCard;

  @NonNull
  public final TextView mSortNumTv;

  /**
   * Typed as the library's SwitchView, so a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwitchView mSwitchBtn;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private: the only caller is bind, which guarantees non-null arguments.
   */
  private CardClockSysViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBgImg,
      @NonNull LinearLayout mBottomView, @NonNull CardView mCardView,
      @NonNull RelativeLayout mContentView, @NonNull CardView mMultView,
      @NonNull CardView mNumCard, @NonNull TextView mSortNumTv, @NonNull SwitchView mSwitchBtn,
      @NonNull TextView mTimeTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mBottomView = mBottomView;
    this.mCardView = mCardView;
    this.mContentView = mContentView;
    this.mMultView = mMultView;
    this.mNumCard = mNumCard;
    this.mSortNumTv = mSortNumTv;
    this.mSwitchBtn = mSwitchBtn;
    this.mTimeTv = mTimeTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach; the root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static CardClockSysViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardClockSysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the layout's root, which bind needs.
    // Attaching is done separately when requested.
    View root = inflater.inflate(R.layout.card_clock_sys_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardClockSysViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup exits via break with id still set to the missing id. The sequence fixes the
    // reported id: if both mNumCard and mTimeTv are absent, mNumCard is reported.
    missingId: {
      id = R.id.mBgImg;
      // The search runs over the views under rootView; a null here means the id is absent from
      // that tree.
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mBottomView;
      LinearLayout mBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomView == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // The root fills mContentView directly, so its own id is not required. A root of another
      // class throws ClassCastException here.
      RelativeLayout mContentView = (RelativeLayout) rootView;

      id = R.id.mMultView;
      CardView mMultView = ViewBindings.findChildViewById(rootView, id);
      if (mMultView == null) {
        break missingId;
      }

      id = R.id.mNumCard;
      CardView mNumCard = ViewBindings.findChildViewById(rootView, id);
      if (mNumCard == null) {
        break missingId;
      }

      id = R.id.mSortNumTv;
      TextView mSortNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mSortNumTv == null) {
        break missingId;
      }

      id = R.id.mSwitchBtn;
      SwitchView mSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchBtn == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, so all arguments are non-null.
      return new CardClockSysViewBinding((RelativeLayout) rootView, mBgImg, mBottomView, mCardView,
          mContentView, mMultView, mNumCard, mSortNumTv, mSwitchBtn, mTimeTv, mTitleTv);
    }
    // Resolves the remembered numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
