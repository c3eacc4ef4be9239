/*
 * Inflates the activity_run_set_every_day_target_child1 layout and holds typed references to its
 * root RelativeLayout and to a CardView, a RecyclerView and a TitleViewRun inside it. Both inflate
 * overloads end in bind, which finds each child by ID and either builds the holder or throws,
 * naming the first ID it could not find.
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
 * The private constructor and final fields mean an instance can only come from bind, directly or
 * through inflate, with every reference already found.
 */
public final class ActivityRunSetEveryDayTargetChild1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView mFinishBtn;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final TitleViewRun mTitleView;

  private ActivityRunSetEveryDayTargetChild1Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView mFinishBtn, @NonNull RecyclerView mRecyclerView1,
      @NonNull TitleViewRun mTitleView) {
    this.rootView = rootView;
    this.mFinishBtn = mFinishBtn;
    this.mRecyclerView1 = mRecyclerView1;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetChild1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetChild1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies LayoutParams; a
    // non-null parent is required whenever attachToParent is true, because addView below is called
    // on it.
    View root = inflater.inflate(R.layout.activity_run_set_every_day_target_child1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetChild1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing ID and skips the later checks.
    missingId: {
      id = R.id.mFinishBtn;
      CardView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityRunSetEveryDayTargetChild1Binding((RelativeLayout) rootView, mFinishBtn,
          mRecyclerView1, mTitleView);
    }
    // Reached only through a break: the failing ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
