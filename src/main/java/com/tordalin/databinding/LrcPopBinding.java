/*
 * Binds the lrc_pop layout, whose LinearLayout root is the only view exposed, once through getRoot
 * and once as mPlayLin. bind needs no id lookup, so it fails only on a null or non-LinearLayout
 * root.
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

public final class LrcPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mPlayLin;

  private LrcPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mPlayLin) {
    this.rootView = rootView;
    this.mPlayLin = mPlayLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrcPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrcPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.lrc_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrcPopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mPlayLin is the root itself, not a child of it.
    LinearLayout mPlayLin = (LinearLayout) rootView;

    return new LrcPopBinding((LinearLayout) rootView, mPlayLin);
  }
}
