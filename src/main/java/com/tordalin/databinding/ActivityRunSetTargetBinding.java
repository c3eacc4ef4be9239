/*
 * Binds the activity_run_set_target layout, rooted in a RelativeLayout, to nine typed child
 * fields. The inflate overloads inflate the layout without attaching it, attach it by hand if the
 * caller asks, and then delegate to bind. bind resolves each child by id in declaration order. The
 * id variable tracks the current lookup, so the first view that is not found can be named in a
 * NullPointerException. Unlike the remind-target bindings, this one has no field for the root
 * beyond rootView itself.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleViewRun;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRunSetTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as a CardView. If the layout puts this id on another view type, bind fails
   * with ClassCastException at the assignment rather than with the missing-view message.
   */
  @NonNull
  public final CardView mFinishBtn;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final RecyclerView mRecyclerView3;

  @NonNull
  public final LinearLayout mSettingLayout;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTimeTv2;

  @NonNull
  public final TitleViewRun mTitleView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it does so only
   * once all nine children are non-null.
   */
  private ActivityRunSetTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView mFinishBtn, @NonNull RecyclerView mRecyclerView1,
      @NonNull RecyclerView mRecyclerView2, @NonNull RecyclerView mRecyclerView3,
      @NonNull LinearLayout mSettingLayout, @NonNull TextView mTimeTv,
      @NonNull TextView mTimeTv2, @NonNull TitleViewRun mTitleView,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.mFinishBtn = mFinishBtn;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mRecyclerView3 = mRecyclerView3;
    this.mSettingLayout = mSettingLayout;
    this.mTimeTv = mTimeTv;
    this.mTimeTv2 = mTimeTv2;
    this.mTitleView = mTitleView;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunSetTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes a null parent and false, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching lets the root's layout params come from the
    // parent, while addView below controls attaching. A true flag needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_run_set_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSetTargetBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      // The lookups run in declaration order and stop at the first null. If both mTimeTv and
      // magicIndicator are missing, the break happens with id equal to R.id.mTimeTv, and only that
      // view is reported.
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

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView3;
      RecyclerView mRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.mSettingLayout;
      LinearLayout mSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSettingLayout == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv2;
      TextView mTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv2 == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups have succeeded. A root that is not a
      // RelativeLayout therefore passes every id check and then throws ClassCastException.
      return new ActivityRunSetTargetBinding((RelativeLayout) rootView, mFinishBtn, mRecyclerView1,
          mRecyclerView2, mRecyclerView3, mSettingLayout, mTimeTv, mTimeTv2, mTitleView,
          magicIndicator);
    }
    // This is reached only through a break, so id always holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID:
    // com.tordalin:id/magicIndicator".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
