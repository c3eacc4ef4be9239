/*
 * Binds the run_map_view layout to its one required child, mResetBtn, alongside the RelativeLayout
 * root. inflate creates the tree and passes it to bind, which throws if the button is absent. A
 * returned binding therefore always holds it.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class RunMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mResetBtn;

  private RunMapViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mResetBtn) {
    this.rootView = rootView;
    this.mResetBtn = mResetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent params, so adding getRoot() to a container is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.run_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunMapViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mResetBtn;
      ImageView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      return new RunMapViewBinding((RelativeLayout) rootView, mResetBtn);
    }
    // This point is reached only through the single break above, so id here is always
    // R.id.mResetBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
