/*
 * Holds a typed reference to the single TextView of item_assist_week under its RelativeLayout
 * root; inflate builds the layout, and bind looks up mTextTv and either returns a binding or
 * throws a NullPointerException naming the id when it is missing.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemAssistWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTextTv;

  private ItemAssistWeekBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTextTv) {
    this.rootView = rootView;
    this.mTextTv = mTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the flag is handled below and needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.item_assist_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistWeekBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a failure here can only report mTextTv.
    int id;
    missingId: {
      id = R.id.mTextTv;
      TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemAssistWeekBinding((RelativeLayout) rootView, mTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
