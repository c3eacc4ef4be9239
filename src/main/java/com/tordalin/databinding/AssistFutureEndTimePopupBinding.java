/*
 * Binds assist_future_end_time_popup, rooted at a RadiusCardView and holding a cancel icon, an
 * AssistTimeFinishView, a content LinearLayout and two TextViews. Both inflate overloads end in
 * bind, which looks up the five children in a fixed order and aborts on the first that is absent.
 * Otherwise bind returns a binding whose fields are all non-null references into the same tree.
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
import com.tordalin.widget.AssistTimeFinishView;
import com.tordalin.widget.RadiusCardView;

public final class AssistFutureEndTimePopupBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final AssistTimeFinishView dateOnceView;

  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final TextView mFinishBtn;

  @NonNull
  public final TextView mTimeView;

  private AssistFutureEndTimePopupBinding(@NonNull RadiusCardView rootView,
      @NonNull ImageView cancel, @NonNull AssistTimeFinishView dateOnceView,
      @NonNull LinearLayout mContentView, @NonNull TextView mFinishBtn,
      @NonNull TextView mTimeView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dateOnceView = dateOnceView;
    this.mContentView = mContentView;
    this.mFinishBtn = mFinishBtn;
    this.mTimeView = mTimeView;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistFutureEndTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistFutureEndTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so this call returns the layout root; attaching, when requested, goes
    // through addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.assist_future_end_time_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistFutureEndTimePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is cancel, dateOnceView, mContentView, mFinishBtn, mTimeView; if dateOnceView
    // is missing, id still holds R.id.dateOnceView at the break and later children are never
    // searched.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dateOnceView;
      AssistTimeFinishView dateOnceView = ViewBindings.findChildViewById(rootView, id);
      if (dateOnceView == null) {
        break missingId;
      }

      id = R.id.mContentView;
      LinearLayout mContentView = ViewBindings.findChildViewById(rootView, id);
      if (mContentView == null) {
        break missingId;
      }

      id = R.id.mFinishBtn;
      TextView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      id = R.id.mTimeView;
      TextView mTimeView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeView == null) {
        break missingId;
      }

      return new AssistFutureEndTimePopupBinding((RadiusCardView) rootView, cancel, dateOnceView,
          mContentView, mFinishBtn, mTimeView);
    }
    // getResourceName maps the id held at the break to its package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
