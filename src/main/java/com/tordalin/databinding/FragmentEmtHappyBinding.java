/*
 * Exposes the fragment_emt_happy layout as an object with final, non-null fields for a banner,
 * three indicator views, a start button with its label and a title widget. The inflate overloads
 * load the layout and delegate to bind. bind resolves each id in declaration order and builds the
 * instance only once all seven are found. There are no nested bindings here: every field is the
 * found view itself, narrowed to the declared type by the generic findChildViewById. The first id
 * that cannot be found is named in a NullPointerException.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleViewNew;
import com.youth.banner.Banner;

public final class FragmentEmtHappyBinding implements ViewBinding {
  /**
   * The root is cast to RelativeLayout in bind, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner mBanner;

  /**
   * The three indicators are typed as plain View, so no subtype is assumed for them.
   */
  @NonNull
  public final View mIndicator1;

  @NonNull
  public final View mIndicator2;

  @NonNull
  public final View mIndicator3;

  @NonNull
  public final CardView mStartBtn;

  @NonNull
  public final TextView mStartBtnText;

  /**
   * This is the TitleViewNew widget itself, not a nested binding, so its methods are called on it
   * directly.
   */
  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentEmtHappyBinding(@NonNull RelativeLayout rootView, @NonNull Banner mBanner,
                                  @NonNull View mIndicator1, @NonNull View mIndicator2,
                                  @NonNull View mIndicator3, @NonNull CardView mStartBtn,
                                  @NonNull TextView mStartBtnText,
                                  @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIndicator1 = mIndicator1;
    this.mIndicator2 = mIndicator2;
    this.mIndicator3 = mIndicator3;
    this.mStartBtn = mStartBtn;
    this.mStartBtnText = mStartBtnText;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtHappyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the result free to be added to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtHappyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned view is always this layout's root and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_emt_happy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtHappyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, with mBanner present
      // but mIndicator2 and mStartBtn both missing, the message names only mIndicator2.
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIndicator1;
      View mIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator1 == null) {
        break missingId;
      }

      id = R.id.mIndicator2;
      View mIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator2 == null) {
        break missingId;
      }

      id = R.id.mIndicator3;
      View mIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator3 == null) {
        break missingId;
      }

      id = R.id.mStartBtn;
      CardView mStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtn == null) {
        break missingId;
      }

      id = R.id.mStartBtnText;
      TextView mStartBtnText = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtnText == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The constructor runs only after all seven lookups succeed.
      return new FragmentEmtHappyBinding((RelativeLayout) rootView, mBanner, mIndicator1,
          mIndicator2, mIndicator3, mStartBtn, mStartBtnText, mTitleView);
    }
    // Built from the id left in the variable when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
