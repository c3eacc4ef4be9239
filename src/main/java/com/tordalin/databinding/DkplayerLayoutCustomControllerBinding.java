/*
 * Wraps the dkplayer_layout_custom_controller layout: a FrameLayout root holding a loading
 * ProgressBar, a lock image, two Lottie animation views, a LinearLayout, two RippleViews with
 * matching child layouts and background views, a shadow view and two text views. inflate builds
 * the tree and hands its root to bind. bind fetches fourteen views by id in declared order and
 * returns a binding only if every one is found. Each numbered member, 1 and 2, is looked up
 * separately, so both must exist in the layout.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordalin.R;
import com.tordalin.widget.RippleView;

public final class DkplayerLayoutCustomControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final LottieAnimationView mAnimatView1;

  @NonNull
  public final LottieAnimationView mAnimatView2;

  @NonNull
  public final LinearLayout mHalfCircleLin;

  @NonNull
  public final LinearLayout mRipChild1;

  @NonNull
  public final LinearLayout mRipChild2;

  @NonNull
  public final RippleView mRipView1;

  @NonNull
  public final RippleView mRipView2;

  /**
   * Typed as plain View, so any view class under this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View mRipViewBg1;

  @NonNull
  public final View mRipViewBg2;

  @NonNull
  public final View mShadowView;

  @NonNull
  public final TextView mTextView1;

  @NonNull
  public final TextView mTextView2;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * after a null check. This keeps the NonNull marks on the fields true.
   */
  private DkplayerLayoutCustomControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loading, @NonNull ImageView lock,
      @NonNull LottieAnimationView mAnimatView1, @NonNull LottieAnimationView mAnimatView2,
      @NonNull LinearLayout mHalfCircleLin, @NonNull LinearLayout mRipChild1,
      @NonNull LinearLayout mRipChild2, @NonNull RippleView mRipView1,
      @NonNull RippleView mRipView2, @NonNull View mRipViewBg1, @NonNull View mRipViewBg2,
      @NonNull View mShadowView, @NonNull TextView mTextView1, @NonNull TextView mTextView2) {
    this.rootView = rootView;
    this.loading = loading;
    this.lock = lock;
    this.mAnimatView1 = mAnimatView1;
    this.mAnimatView2 = mAnimatView2;
    this.mHalfCircleLin = mHalfCircleLin;
    this.mRipChild1 = mRipChild1;
    this.mRipChild2 = mRipChild2;
    this.mRipView1 = mRipView1;
    this.mRipView2 = mRipView2;
    this.mRipViewBg1 = mRipViewBg1;
    this.mRipViewBg2 = mRipViewBg2;
    this.mShadowView = mShadowView;
    this.mTextView1 = mTextView1;
    this.mTextView2 = mTextView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutCustomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutCustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false whatever the caller asked. When attaching is requested,
    // addView is called on parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dkplayer_layout_custom_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutCustomControllerBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the fourteen lookups, and on a null result the break leaves
    // the block with id still naming that view. For example, a layout lacking only mRipView2
    // yields a message naming mRipView2, and one lacking both loading and lock names loading.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.mAnimatView1;
      LottieAnimationView mAnimatView1 = ViewBindings.findChildViewById(rootView, id);
      if (mAnimatView1 == null) {
        break missingId;
      }

      id = R.id.mAnimatView2;
      LottieAnimationView mAnimatView2 = ViewBindings.findChildViewById(rootView, id);
      if (mAnimatView2 == null) {
        break missingId;
      }

      id = R.id.mHalfCircleLin;
      LinearLayout mHalfCircleLin = ViewBindings.findChildViewById(rootView, id);
      if (mHalfCircleLin == null) {
        break missingId;
      }

      id = R.id.mRipChild1;
      LinearLayout mRipChild1 = ViewBindings.findChildViewById(rootView, id);
      if (mRipChild1 == null) {
        break missingId;
      }

      id = R.id.mRipChild2;
      LinearLayout mRipChild2 = ViewBindings.findChildViewById(rootView, id);
      if (mRipChild2 == null) {
        break missingId;
      }

      id = R.id.mRipView1;
      RippleView mRipView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRipView1 == null) {
        break missingId;
      }

      id = R.id.mRipView2;
      RippleView mRipView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRipView2 == null) {
        break missingId;
      }

      id = R.id.mRipViewBg1;
      // Inferred as View, so this lookup cannot fail on type, only on absence.
      View mRipViewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (mRipViewBg1 == null) {
        break missingId;
      }

      id = R.id.mRipViewBg2;
      View mRipViewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (mRipViewBg2 == null) {
        break missingId;
      }

      id = R.id.mShadowView;
      View mShadowView = ViewBindings.findChildViewById(rootView, id);
      if (mShadowView == null) {
        break missingId;
      }

      id = R.id.mTextView1;
      TextView mTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (mTextView1 == null) {
        break missingId;
      }

      id = R.id.mTextView2;
      TextView mTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mTextView2 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The root cast can still throw
      // ClassCastException if the root is not a FrameLayout.
      return new DkplayerLayoutCustomControllerBinding((FrameLayout) rootView, loading, lock,
          mAnimatView1, mAnimatView2, mHalfCircleLin, mRipChild1, mRipChild2, mRipView1, mRipView2,
          mRipViewBg1, mRipViewBg2, mShadowView, mTextView1, mTextView2);
    }
    // Reached only through a break, so id holds the one lookup that failed. It is turned into its
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
