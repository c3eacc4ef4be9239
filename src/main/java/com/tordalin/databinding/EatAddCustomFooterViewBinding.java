/*
 * Wraps the eat_add_custom_footer_view layout, a LinearLayout root with one TextView, mAddBtn,
 * which bind finds by id; inflate builds the tree and passes its root to bind.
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

public final class EatAddCustomFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAddBtn;

  /**
   * The constructor is private, so a binding exists only once bind has found mAddBtn.
   */
  private EatAddCustomFooterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mAddBtn) {
    this.rootView = rootView;
    this.mAddBtn = mAddBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatAddCustomFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatAddCustomFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment happens below only when requested.
    View root = inflater.inflate(R.layout.eat_add_custom_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatAddCustomFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here always reports mAddBtn in the exception message.
      id = R.id.mAddBtn;
      TextView mAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here even though mAddBtn
      // was found.
      return new EatAddCustomFooterViewBinding((LinearLayout) rootView, mAddBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
