/*
 * Gives typed access to the luck_birth_select_pop layout: four TextViews found by id, plus the
 * LinearLayout root. The root is stored twice, as rootView and as mSelectPopLayout. inflate builds
 * the tree and passes it to bind, which resolves mSelectTv1 through mSelectTv4 in order and throws
 * on the first one it cannot find.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class LuckBirthSelectPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind casts rootView rather than searching for a child with this
   * id.
   */
  @NonNull
  public final LinearLayout mSelectPopLayout;

  @NonNull
  public final TextView mSelectTv1;

  @NonNull
  public final TextView mSelectTv2;

  @NonNull
  public final TextView mSelectTv3;

  @NonNull
  public final TextView mSelectTv4;

  private LuckBirthSelectPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mSelectPopLayout, @NonNull TextView mSelectTv1,
      @NonNull TextView mSelectTv2, @NonNull TextView mSelectTv3, @NonNull TextView mSelectTv4) {
    this.rootView = rootView;
    this.mSelectPopLayout = mSelectPopLayout;
    this.mSelectTv1 = mSelectTv1;
    this.mSelectTv2 = mSelectTv2;
    this.mSelectTv3 = mSelectTv3;
    this.mSelectTv4 = mSelectTv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckBirthSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckBirthSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.luck_birth_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckBirthSelectPopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child lookup runs.
      LinearLayout mSelectPopLayout = (LinearLayout) rootView;

      id = R.id.mSelectTv1;
      TextView mSelectTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTv1 == null) {
        break missingId;
      }

      id = R.id.mSelectTv2;
      TextView mSelectTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTv2 == null) {
        break missingId;
      }

      id = R.id.mSelectTv3;
      TextView mSelectTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTv3 == null) {
        break missingId;
      }

      id = R.id.mSelectTv4;
      TextView mSelectTv4 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTv4 == null) {
        break missingId;
      }

      // rootView and mSelectPopLayout receive the same reference.
      return new LuckBirthSelectPopBinding((LinearLayout) rootView, mSelectPopLayout, mSelectTv1,
          mSelectTv2, mSelectTv3, mSelectTv4);
    }
    // For example, if only mSelectTv3 is absent, id still holds R.id.mSelectTv3 here and the
    // exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
