/*
 * Inflates the activity_run_set_every_day_target_child3 layout and wraps its root RelativeLayout
 * together with a CardView, a RecyclerView and a TitleViewRun inside it. Both inflate overloads
 * hand the view to bind, which resolves the three children by ID and either returns the holder or
 * throws a NullPointerException naming the first ID that was missing.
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
 * The constructor is private and the fields final, so each instance carries all three children
 * found by bind.
 */
public final class ActivityRunSetEveryDayTargetChild3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView mFinishBtn;

  @NonNull
  public final RecyclerView mRecyclerView3;

  @NonNull
  public final TitleViewRun mTitleView;

  private ActivityRunSetEveryDayTargetChild3Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView mFinishBtn, @NonNull RecyclerView mRecyclerView3,
      @NonNull TitleViewRun mTitleView) {
    this.rootView = rootView;
    this.mFinishBtn = mFinishBtn;
    this.mRecyclerView3 = mRecyclerView3;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetChild3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container LayoutParams and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetChild3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honoured by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_run_set_every_day_target_child3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetChild3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so whichever lookup returns null decides the ID reported
    // after the break; checks after it do not run.
    missingId: {
      id = R.id.mFinishBtn;
      CardView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView3;
      RecyclerView mRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type fails with a
      // ClassCastException.
      return new ActivityRunSetEveryDayTargetChild3Binding((RelativeLayout) rootView, mFinishBtn,
          mRecyclerView3, mTitleView);
    }
    // The reported name comes from the ID left in id by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
