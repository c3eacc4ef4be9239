/*
 * Wraps the eat_home_suggest_heat_pop layout, whose ShapeRelativeLayout root also serves as the
 * mShapeLin field. It exposes a close image, a confirm ShapeTextView, two TextViews, a
 * LinearLayout and an EditText. inflate creates the tree and hands it to bind, which looks up six
 * ids in order. bind throws a NullPointerException naming the first id not found and otherwise
 * constructs the binding.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class EatHomeSuggestHeatPopBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final LinearLayout mEditLin;

  /**
   * Only the view reference is stored; no text, input type or listener is read or set in this
   * class.
   */
  @NonNull
  public final EditText mEditText;

  /**
   * Same object as getRoot(), because bind fills it by casting the root rather than by id lookup.
   */
  @NonNull
  public final ShapeRelativeLayout mShapeLin;

  @NonNull
  public final TextView mUnitTv;

  private EatHomeSuggestHeatPopBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView mCloseBtn, @NonNull ShapeTextView mConfirmBtn,
      @NonNull TextView mContentTv, @NonNull LinearLayout mEditLin, @NonNull EditText mEditText,
      @NonNull ShapeRelativeLayout mShapeLin, @NonNull TextView mUnitTv) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mConfirmBtn = mConfirmBtn;
    this.mContentTv = mContentTv;
    this.mEditLin = mEditLin;
    this.mEditText = mEditText;
    this.mShapeLin = mShapeLin;
    this.mUnitTv = mUnitTv;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatHomeSuggestHeatPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatHomeSuggestHeatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the add is done on the following lines only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.eat_home_suggest_heat_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatHomeSuggestHeatPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id names the missing view. For example, if
    // mEditText is absent, four lookups succeed and the message ends with a name of the form
    // package:id/mEditText.
    missingId: {
      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mEditLin;
      LinearLayout mEditLin = ViewBindings.findChildViewById(rootView, id);
      if (mEditLin == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      // Cast after five lookups succeed and before mUnitTv is checked, so a root of another class
      // throws ClassCastException even if mUnitTv is also missing.
      ShapeRelativeLayout mShapeLin = (ShapeRelativeLayout) rootView;

      id = R.id.mUnitTv;
      TextView mUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnitTv == null) {
        break missingId;
      }

      return new EatHomeSuggestHeatPopBinding((ShapeRelativeLayout) rootView, mCloseBtn, mConfirmBtn,
          mContentTv, mEditLin, mEditText, mShapeLin, mUnitTv);
    }
    // Reached only through a break. getResourceName gives the readable name of the last id tried,
    // and throwing keeps the @NonNull result of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
