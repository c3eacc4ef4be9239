/*
 * Wraps the date_remind_radio layout. The inflate methods build the view tree and hand its root to
 * bind. bind looks up four radio buttons and one radio group below that root and stores them, with
 * the root, in a new instance. The first lookup that fails ends bind with a NullPointerException
 * naming that id. Callers then reach the views through the public final fields and getRoot.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

/**
 * Instances come only through bind, since the constructor is private, so every field holds a
 * non-null view from one tree.
 */
public final class DateRemindRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioButton radioBtn4;

  @NonNull
  public final RadioGroup radioGroup;

  private DateRemindRadioBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioBtn1,
      @NonNull RadioButton radioBtn2, @NonNull RadioButton radioBtn3,
      @NonNull RadioButton radioBtn4, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioBtn4 = radioBtn4;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRemindRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRemindRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be used. Attaching is done by hand below,
    // so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.date_remind_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRemindRadioBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break leaves it naming the view not found. With
    // radioBtn2 and radioGroup both absent, the message names radioBtn2, the first one checked.
    missingId: {
      id = R.id.radioBtn1;
      RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radioBtn2;
      RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radioBtn3;
      RadioButton radioBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn3 == null) {
        break missingId;
      }

      id = R.id.radioBtn4;
      RadioButton radioBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn4 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new DateRemindRadioBinding((LinearLayout) rootView, radioBtn1, radioBtn2, radioBtn3,
          radioBtn4, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
