/*
 * Wraps the run_start_pop layout in an object with typed fields. The layout has a RelativeLayout
 * root holding a Lottie animation view, a CardView and a TextView. inflate creates the view tree
 * and passes its root to bind, which looks each child up by id and builds the instance only when
 * all three are present. A missing child stops binding with a NullPointerException whose message
 * names it.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordalin.R;

public final class RunStartPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView mAnimView;

  @NonNull
  public final CardView mStartNowBtn;

  @NonNull
  public final TextView mStartNowTv;

  private RunStartPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView mAnimView, @NonNull CardView mStartNowBtn,
      @NonNull TextView mStartNowTv) {
    this.rootView = rootView;
    this.mAnimView = mAnimView;
    this.mStartNowBtn = mStartNowBtn;
    this.mStartNowTv = mStartNowTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunStartPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters. The caller attaches getRoot()
    // where it should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunStartPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout root, not the parent, so bind can look up the
    // children beneath it. Manual attachment then needs parent to be non-null.
    View root = inflater.inflate(R.layout.run_start_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunStartPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mAnimView;
      LottieAnimationView mAnimView = ViewBindings.findChildViewById(rootView, id);
      if (mAnimView == null) {
        break missingId;
      }

      id = R.id.mStartNowBtn;
      // Each result is assigned to its declared type, so a view with this id that is not a
      // CardView fails with ClassCastException, not with the missing-view message.
      CardView mStartNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStartNowBtn == null) {
        break missingId;
      }

      id = R.id.mStartNowTv;
      TextView mStartNowTv = ViewBindings.findChildViewById(rootView, id);
      if (mStartNowTv == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new RunStartPopBinding((RelativeLayout) rootView, mAnimView, mStartNowBtn,
          mStartNowTv);
    }
    // id still holds the lookup that failed. For example, if only mStartNowTv is absent, the
    // message names mStartNowTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
