/*
 * Binds the free_use_top_view layout, whose ShapeLinearLayout root holds one required TextView.
 * inflate passes the tree to bind, which finds that child or throws NullPointerException naming
 * its id. bind stores the root both as the private root and as mParent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FreeUseTopViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView mLeftRemindTv;

  @NonNull
  public final ShapeLinearLayout mParent;

  private FreeUseTopViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView mLeftRemindTv, @NonNull ShapeLinearLayout mParent) {
    this.rootView = rootView;
    this.mLeftRemindTv = mLeftRemindTv;
    this.mParent = mParent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeUseTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeUseTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView, so the returned view is the layout's own
    // ShapeLinearLayout root.
    View root = inflater.inflate(R.layout.free_use_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeUseTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mLeftRemindTv;
      TextView mLeftRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRemindTv == null) {
        break missingId;
      }

      // mParent is the root itself, taken by cast rather than by a lookup among children. It and
      // getRoot return the same object, and a root of a different type throws ClassCastException.
      ShapeLinearLayout mParent = (ShapeLinearLayout) rootView;

      return new FreeUseTopViewBinding((ShapeLinearLayout) rootView, mLeftRemindTv, mParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
