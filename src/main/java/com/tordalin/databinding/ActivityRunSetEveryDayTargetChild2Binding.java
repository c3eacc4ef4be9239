/*
 * Inflates the activity_run_set_every_day_target_child2 layout and keeps typed references to its
 * root RelativeLayout and to a CardView, a RecyclerView and a TitleViewRun found inside it. Both
 * inflate overloads pass the new view to bind, which searches for each child in turn and throws on
 * the first one that is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleViewRun;

/**
 * All references are final and set once by the private constructor, so a holder never exists with
 * a child missing.
 */
public final class ActivityRunSetEveryDayTargetChild2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView mFinishBtn;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final TitleViewRun mTitleView;

  private ActivityRunSetEveryDayTargetChild2Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView mFinishBtn, @NonNull RecyclerView mRecyclerView2,
      @NonNull TitleViewRun mTitleView) {
    this.rootView = rootView;
    this.mFinishBtn = mFinishBtn;
    this.mRecyclerView2 = mRecyclerView2;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetChild2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetChild2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only shapes LayoutParams, and when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_run_set_every_day_target_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetChild2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order shown; if, for example, mRecyclerView2 is absent, the mFinishBtn
    // already found is dropped and id still holds R.id.mRecyclerView2 when the block is left.
    missingId: {
      id = R.id.mFinishBtn;
      CardView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new ActivityRunSetEveryDayTargetChild2Binding((RelativeLayout) rootView, mFinishBtn,
          mRecyclerView2, mTitleView);
    }
    // Only reached by a break, so id is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
