/*
 * Binds assist_destroy_time_popup, whose root is a RadiusCardView rather than a plain layout, with
 * a cancel icon, a content LinearLayout, an AssistDestroySelectView and a finish button text.
 * Callers get the tree from inflate or hand an existing view to bind. bind requires all four
 * children, in the order declared, before building the binding.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.AssistDestroySelectView;
import com.tordalin.widget.RadiusCardView;

public final class AssistDestroyTimePopupBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final AssistDestroySelectView mDaySelectView;

  @NonNull
  public final TextView mFinishBtn;

  private AssistDestroyTimePopupBinding(@NonNull RadiusCardView rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout mContentView,
      @NonNull AssistDestroySelectView mDaySelectView, @NonNull TextView mFinishBtn) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mContentView = mContentView;
    this.mDaySelectView = mDaySelectView;
    this.mFinishBtn = mFinishBtn;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    // Returns the root typed as RadiusCardView, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static AssistDestroyTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistDestroyTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is returned and handed to
    // bind; addView then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.assist_destroy_time_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistDestroyTimePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so if cancel exists but mContentView does not, the break
    // leaves id at R.id.mContentView and that name goes into the exception.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mContentView;
      LinearLayout mContentView = ViewBindings.findChildViewById(rootView, id);
      if (mContentView == null) {
        break missingId;
      }

      id = R.id.mDaySelectView;
      AssistDestroySelectView mDaySelectView = ViewBindings.findChildViewById(rootView, id);
      if (mDaySelectView == null) {
        break missingId;
      }

      id = R.id.mFinishBtn;
      TextView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      // The root is cast to RadiusCardView; bind on a root of another type fails here with
      // ClassCastException even after all children matched.
      return new AssistDestroyTimePopupBinding((RadiusCardView) rootView, cancel, mContentView,
          mDaySelectView, mFinishBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
