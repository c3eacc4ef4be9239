/*
 * Inflates or wraps item_luke_bottom_big, whose RelativeLayout root holds eleven children found by
 * id: eight TextViews, an ImageView, a ShapeView and a plain View. The root is exposed a second
 * time as mInnerView. inflate creates the tree detached, attaches it only on request, and passes
 * it to bind. bind resolves the ids in a fixed order and either returns a binding with every field
 * non-null or throws naming the first id it could not find.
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
import com.hjq.shape.view.ShapeView;

public final class ItemLukeBottomBigBinding implements ViewBinding {
  /**
   * rootView and mInnerView hold the same RelativeLayout, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mAgeTv;

  @NonNull
  public final ImageView mBirthIcon;

  @NonNull
  public final ShapeView mCurrentPoint;

  @NonNull
  public final TextView mEarthTv;

  @NonNull
  public final TextView mEarthTv1;

  @NonNull
  public final TextView mEarthTv2;

  @NonNull
  public final TextView mEarthTv3;

  @NonNull
  public final TextView mHeavenTv;

  @NonNull
  public final TextView mHeavenTv1;

  /**
   * mInnerView is never looked up by id; bind fills it with the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mInnerView;

  /**
   * mLine is a plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mYearTv;

  /**
   * The constructor is private, so instances come only from bind, which passes nothing until every
   * lookup has succeeded; the argument order must match the field order bind passes.
   */
  private ItemLukeBottomBigBinding(@NonNull RelativeLayout rootView, @NonNull TextView mAgeTv,
      @NonNull ImageView mBirthIcon, @NonNull ShapeView mCurrentPoint, @NonNull TextView mEarthTv,
      @NonNull TextView mEarthTv1, @NonNull TextView mEarthTv2, @NonNull TextView mEarthTv3,
      @NonNull TextView mHeavenTv, @NonNull TextView mHeavenTv1,
      @NonNull RelativeLayout mInnerView, @NonNull View mLine, @NonNull TextView mYearTv) {
    this.rootView = rootView;
    this.mAgeTv = mAgeTv;
    this.mBirthIcon = mBirthIcon;
    this.mCurrentPoint = mCurrentPoint;
    this.mEarthTv = mEarthTv;
    this.mEarthTv1 = mEarthTv1;
    this.mEarthTv2 = mEarthTv2;
    this.mEarthTv3 = mEarthTv3;
    this.mHeavenTv = mHeavenTv;
    this.mHeavenTv1 = mHeavenTv1;
    this.mInnerView = mInnerView;
    this.mLine = mLine;
    this.mYearTv = mYearTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLukeBottomBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLukeBottomBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only supplies layout params; the addView below adds the view
    // once when attachToParent is true.
    View root = inflater.inflate(R.layout.item_luke_bottom_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLukeBottomBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the fields below; each step stores its id first so a miss
      // leaves that id for the error message.
      id = R.id.mAgeTv;
      TextView mAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgeTv == null) {
        break missingId;
      }

      id = R.id.mBirthIcon;
      ImageView mBirthIcon = ViewBindings.findChildViewById(rootView, id);
      if (mBirthIcon == null) {
        break missingId;
      }

      id = R.id.mCurrentPoint;
      // mCurrentPoint is typed as ShapeView; if the view with that id has another type, the
      // assignment throws ClassCastException instead of breaking out of the block.
      ShapeView mCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentPoint == null) {
        break missingId;
      }

      id = R.id.mEarthTv;
      TextView mEarthTv = ViewBindings.findChildViewById(rootView, id);
      if (mEarthTv == null) {
        break missingId;
      }

      id = R.id.mEarthTv1;
      TextView mEarthTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mEarthTv1 == null) {
        break missingId;
      }

      id = R.id.mEarthTv2;
      TextView mEarthTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mEarthTv2 == null) {
        break missingId;
      }

      id = R.id.mEarthTv3;
      TextView mEarthTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mEarthTv3 == null) {
        break missingId;
      }

      id = R.id.mHeavenTv;
      TextView mHeavenTv = ViewBindings.findChildViewById(rootView, id);
      if (mHeavenTv == null) {
        break missingId;
      }

      id = R.id.mHeavenTv1;
      TextView mHeavenTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mHeavenTv1 == null) {
        break missingId;
      }

      // This cast sits between the lookups and sets no id, so a root that is not a RelativeLayout
      // throws ClassCastException, and does so only after the first nine lookups have succeeded.
      RelativeLayout mInnerView = (RelativeLayout) rootView;

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mYearTv;
      TextView mYearTv = ViewBindings.findChildViewById(rootView, id);
      if (mYearTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root is passed twice, once as
      // rootView and once as mInnerView.
      return new ItemLukeBottomBigBinding((RelativeLayout) rootView, mAgeTv, mBirthIcon,
          mCurrentPoint, mEarthTv, mEarthTv1, mEarthTv2, mEarthTv3, mHeavenTv, mHeavenTv1,
          mInnerView, mLine, mYearTv);
    }
    // If both mEarthTv2 and mYearTv are missing, id still holds R.id.mEarthTv2 here, because the
    // block is left at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
