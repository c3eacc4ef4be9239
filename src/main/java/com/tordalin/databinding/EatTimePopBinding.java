/*
 * Binds the eat_time_pop layout: a ShapeRelativeLayout root containing a close image, a confirm
 * button and two PickerViews. The four children are looked up in declaration order inside the
 * labeled block, and any miss jumps to a single throw that names the ID being tried at that
 * moment. mShapeLin is the root, so a caller sees the same object through it and through getRoot.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import org.jaaksi.pickerview.widget.PickerView;

public final class EatTimePopBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Found by ID like the other children; a missing close image fails bind before the others are
   * checked.
   */
  @NonNull
  public final ImageView mCloseImg;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final PickerView mPickerView1;

  @NonNull
  public final PickerView mPickerView2;

  @NonNull
  public final ShapeRelativeLayout mShapeLin;

  private EatTimePopBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView mCloseImg,
      @NonNull ShapeTextView mConfirmBtn, @NonNull PickerView mPickerView1,
      @NonNull PickerView mPickerView2, @NonNull ShapeRelativeLayout mShapeLin) {
    this.rootView = rootView;
    this.mCloseImg = mCloseImg;
    this.mConfirmBtn = mConfirmBtn;
    this.mPickerView1 = mPickerView1;
    this.mPickerView2 = mPickerView2;
    this.mShapeLin = mShapeLin;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatTimePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatTimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent below decides whether the root
    // joins it.
    View root = inflater.inflate(R.layout.eat_time_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatTimePopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.mCloseImg;
      ImageView mCloseImg = ViewBindings.findChildViewById(rootView, id);
      // First check, so a layout lacking every child reports R.id.mCloseImg.
      if (mCloseImg == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mPickerView1;
      PickerView mPickerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mPickerView1 == null) {
        break missingId;
      }

      // Example: with close image, confirm button and first picker present, id becomes
      // R.id.mPickerView2; a null lookup then breaks out and the message carries that ID's name.
      id = R.id.mPickerView2;
      PickerView mPickerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mPickerView2 == null) {
        break missingId;
      }

      ShapeRelativeLayout mShapeLin = (ShapeRelativeLayout) rootView;

      return new EatTimePopBinding((ShapeRelativeLayout) rootView, mCloseImg, mConfirmBtn,
          mPickerView1, mPickerView2, mShapeLin);
    }
    // A missing child ends here with NullPointerException; a root of the wrong type instead fails
    // at the casts above once every lookup has succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
