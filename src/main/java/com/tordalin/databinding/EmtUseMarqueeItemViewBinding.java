/*
 * Binds the emt_use_marquee_item_view layout, which exposes no child views, so the binding holds
 * only its LinearLayout root; inflate creates the tree and bind wraps it.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordalin.R;

public final class EmtUseMarqueeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmtUseMarqueeItemViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmtUseMarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmtUseMarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emt_use_marquee_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmtUseMarqueeItemViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is what turns a null root into a
    // NullPointerException with the message rootView, instead of a binding holding null. A
    // non-null root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmtUseMarqueeItemViewBinding((LinearLayout) rootView);
  }
}
