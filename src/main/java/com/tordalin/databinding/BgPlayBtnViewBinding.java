/*
 * Binds bg_play_btn_view, a LinearLayout root with two required text views, mSetNotTv and
 * mSetYetTv. The inflate overloads produce a detached tree and add it to a parent only on request.
 * bind then looks up both views by id and creates the binding only if both exist. Otherwise it
 * throws a NullPointerException that names the first missing id.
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

public final class BgPlayBtnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mSetNotTv;

  @NonNull
  public final TextView mSetYetTv;

  private BgPlayBtnViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mSetNotTv,
      @NonNull TextView mSetYetTv) {
    this.rootView = rootView;
    this.mSetNotTv = mSetNotTv;
    this.mSetYetTv = mSetYetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgPlayBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgPlayBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here. The conditional addView below does the attaching and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.bg_play_btn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgPlayBtnViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // mSetNotTv is checked first, so if both views are missing the error names mSetNotTv.
      id = R.id.mSetNotTv;
      TextView mSetNotTv = ViewBindings.findChildViewById(rootView, id);
      if (mSetNotTv == null) {
        break missingId;
      }

      id = R.id.mSetYetTv;
      TextView mSetYetTv = ViewBindings.findChildViewById(rootView, id);
      if (mSetYetTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new BgPlayBtnViewBinding((LinearLayout) rootView, mSetNotTv, mSetYetTv);
    }
    // Resolves the numeric id to its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
