/*
 * Binds fragment_date_add to typed fields: a LinearLayout root with a date editing view, a
 * CardView used as a finish button and an included title block. The inflate overloads feed the
 * root to bind, which checks the three children in order. The title child is not stored as a view:
 * bind wraps it in its own nested binding before building this one.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.DateEditView;

public final class FragmentDateAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateEditView editView;

  @NonNull
  public final CardView finishBtn;

  /**
   * Holds a nested binding, not a View. It was built by PublicIncludeTitle2Binding.bind from the
   * child found under R.id.mTitleView.
   */
  @NonNull
  public final PublicIncludeTitle2Binding mTitleView;

  private FragmentDateAddBinding(@NonNull LinearLayout rootView, @NonNull DateEditView editView,
      @NonNull CardView finishBtn, @NonNull PublicIncludeTitle2Binding mTitleView) {
    this.rootView = rootView;
    this.editView = editView;
    this.finishBtn = finishBtn;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies the parent's layout params without attaching.
    // attachToParent then adds the root explicitly, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_date_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editView;
      DateEditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      CardView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      // Typed as plain View because only its presence is checked here; the typed wrapper is
      // created from it on the next step.
      View mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }
      // This call comes after the null check and has no break to missingId, so anything it throws
      // leaves bind as is rather than becoming the missing-view message.
      PublicIncludeTitle2Binding binding_mTitleView = PublicIncludeTitle2Binding.bind(mTitleView);

      return new FragmentDateAddBinding((LinearLayout) rootView, editView, finishBtn,
          binding_mTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
