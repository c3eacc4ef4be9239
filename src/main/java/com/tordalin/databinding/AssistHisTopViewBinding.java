/*
 * Turns the layout assist_his_top_view into a typed holder for its root LinearLayout and five
 * required children. Both inflate methods build the view tree and pass it to bind. bind is the
 * sole caller of the private constructor, so every instance has all fields filled. A child that
 * cannot be found stops binding with a NullPointerException naming its id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class AssistHisTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCalendarBtn;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mDayTv;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final TextView mWeekTv;

  private AssistHisTopViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCalendarBtn,
      @NonNull TextView mDateTv, @NonNull TextView mDayTv, @NonNull TextView mRemindTv,
      @NonNull TextView mWeekTv) {
    this.rootView = rootView;
    this.mCalendarBtn = mCalendarBtn;
    this.mDateTv = mDateTv;
    this.mDayTv = mDayTv;
    this.mRemindTv = mRemindTv;
    this.mWeekTv = mWeekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistHisTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root element are not applied. Use the
    // three-argument form when the view goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistHisTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; that is done by hand below. Passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.assist_his_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistHisTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCalendarBtn;
      ImageView mCalendarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarBtn == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mDayTv;
      TextView mDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mDayTv == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      id = R.id.mWeekTv;
      TextView mWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (mWeekTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new AssistHisTopViewBinding((LinearLayout) rootView, mCalendarBtn, mDateTv, mDayTv,
          mRemindTv, mWeekTv);
    }
    // This line is reached only after a break, so id names the first lookup that failed. For
    // example, if mCalendarBtn and mDateTv are found but mDayTv is not, the message reports
    // mDayTv, and mRemindTv and mWeekTv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
