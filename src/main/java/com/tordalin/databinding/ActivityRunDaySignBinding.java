/*
 * Binds the activity_run_day_sign layout and holds typed references to its ten views with ids, so
 * callers use fields instead of lookups. inflate builds the view tree and passes its root to bind,
 * or bind can be called on a view already inflated from that layout. bind checks each id in a
 * fixed order and throws at the first one it cannot find, so a returned instance never has a null
 * field. The root must be a LinearLayoutPadding, and getRoot returns that same object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.run.day.sign.RunDaySignView1;
import com.tordalin.ui.run.day.sign.RunDaySignView2;
import com.tordalin.ui.run.day.sign.RunDaySignView3;
import com.tordalin.widget.LinearLayoutPadding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRunDaySignBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final ImageView mArrowLeft;

  @NonNull
  public final ImageView mArrowRight;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final CardView mShareBtn;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final RunDaySignView1 mView1;

  @NonNull
  public final RunDaySignView2 mView2;

  @NonNull
  public final RunDaySignView3 mView3;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityRunDaySignBinding(@NonNull LinearLayoutPadding rootView, @NonNull ImageView mArrowLeft,
      @NonNull ImageView mArrowRight, @NonNull TextView mDateTv, @NonNull CardView mShareBtn,
      @NonNull ImageView mTitleBackImg, @NonNull TextView mTitleTv, @NonNull RunDaySignView1 mView1,
      @NonNull RunDaySignView2 mView2, @NonNull RunDaySignView3 mView3,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.mArrowLeft = mArrowLeft;
    this.mArrowRight = mArrowRight;
    this.mDateTv = mDateTv;
    this.mShareBtn = mShareBtn;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleTv = mTitleTv;
    this.mView1 = mView1;
    this.mView2 = mView2;
    this.mView3 = mView3;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunDaySignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, while the parent still supplies layout params. The view is then added by hand.
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_run_day_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunDaySignBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each failed lookup leaves this block through one break to the error code below. The only
    // normal exit is the return at the end. findChildViewById searches the root's children and
    // their subtrees, not the root itself.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one. If mDateTv and mView2 are both absent, the break after mDateTv fires while
      // id still holds R.id.mDateTv.
      id = R.id.mArrowLeft;
      ImageView mArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (mArrowLeft == null) {
        break missingId;
      }

      id = R.id.mArrowRight;
      ImageView mArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (mArrowRight == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      CardView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mTitleBackImg;
      ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mView1;
      RunDaySignView1 mView1 = ViewBindings.findChildViewById(rootView, id);
      if (mView1 == null) {
        break missingId;
      }

      id = R.id.mView2;
      RunDaySignView2 mView2 = ViewBindings.findChildViewById(rootView, id);
      if (mView2 == null) {
        break missingId;
      }

      id = R.id.mView3;
      RunDaySignView3 mView3 = ViewBindings.findChildViewById(rootView, id);
      if (mView3 == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root of another type therefore fails
      // with a ClassCastException rather than a missing-view error.
      return new ActivityRunDaySignBinding((LinearLayoutPadding) rootView, mArrowLeft, mArrowRight,
          mDateTv, mShareBtn, mTitleBackImg, mTitleTv, mView1, mView2, mView3, magicIndicator);
    }
    // getResourceName gives the full name, such as "com.tordalin:id/mDateTv", so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
