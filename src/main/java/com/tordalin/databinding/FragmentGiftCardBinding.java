/*
 * Binds the layout R.layout.fragment_gift_card to typed references to ten of its views. inflate
 * builds the view tree and passes its root to bind, which looks up each required ID and hands the
 * results to the private constructor. Since bind is the only caller of that constructor and checks
 * every lookup first, each public field of a built object holds a non-null view from that tree. A
 * missing ID makes bind throw instead of returning.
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
import com.tordalin.widget.TitlePublicView;
import com.youth.banner.Banner;

public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mIndexTv;

  @NonNull
  public final TextView mOpenBtn;

  @NonNull
  public final TextView mPriceTag;

  @NonNull
  public final TextView mPriceTagTv;

  @NonNull
  public final TextView mPriceTv;

  @NonNull
  public final TextView mRemindTv3;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TitlePublicView mTitleView;

  /**
   * Private, so instances come only from bind; it just stores the references.
   */
  private FragmentGiftCardBinding(@NonNull LinearLayout rootView, @NonNull Banner mBanner,
      @NonNull TextView mContentTv, @NonNull TextView mIndexTv, @NonNull TextView mOpenBtn,
      @NonNull TextView mPriceTag, @NonNull TextView mPriceTagTv, @NonNull TextView mPriceTv,
      @NonNull TextView mRemindTv3, @NonNull TextView mTitleTv,
      @NonNull TitlePublicView mTitleView) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mContentTv = mContentTv;
    this.mIndexTv = mIndexTv;
    this.mOpenBtn = mOpenBtn;
    this.mPriceTag = mPriceTag;
    this.mPriceTagTv = mPriceTagTv;
    this.mPriceTv = mPriceTv;
    this.mRemindTv3 = mRemindTv3;
    this.mTitleTv = mTitleTv;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but passing parent still lets it build layout params for
    // the root. Attaching is done by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id at the ID that came
    // back null. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.mBanner;
      // findChildViewById searches the root's descendants. Its result is cast to Banner at this
      // assignment, so a view of another class under this ID throws ClassCastException rather than
      // the missing-view error.
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mIndexTv;
      TextView mIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (mIndexTv == null) {
        break missingId;
      }

      id = R.id.mOpenBtn;
      TextView mOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenBtn == null) {
        break missingId;
      }

      id = R.id.mPriceTag;
      TextView mPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTag == null) {
        break missingId;
      }

      id = R.id.mPriceTagTv;
      TextView mPriceTagTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTagTv == null) {
        break missingId;
      }

      id = R.id.mPriceTv;
      TextView mPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTv == null) {
        break missingId;
      }

      id = R.id.mRemindTv3;
      TextView mRemindTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv3 == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires a LinearLayout root.
      return new FragmentGiftCardBinding((LinearLayout) rootView, mBanner, mContentTv, mIndexTv,
          mOpenBtn, mPriceTag, mPriceTagTv, mPriceTv, mRemindTv3, mTitleTv, mTitleView);
    }
    // For example, if the fourth lookup fails, id is R.id.mOpenBtn and the package:type/entry name
    // ends in id/mOpenBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
