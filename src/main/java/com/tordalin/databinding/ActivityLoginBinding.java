/*
 * Binds the activity_login layout, whose only required child is the ivBackground FrameLayout, to a
 * typed field. The inflate methods build the view tree and pass it to bind, which returns a
 * binding or throws when that child is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ivBackground;

  /**
   * Only bind calls this, and only after it has found ivBackground.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ivBackground) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // adding it; the next lines add it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Even with a single lookup, the labeled block decides the outcome: a null result breaks out
    // to the throw, and otherwise the return ends the method.
    missingId: {
      id = R.id.ivBackground;
      FrameLayout ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the root is not a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, ivBackground);
    }
    // Reached only when ivBackground is absent. The message names it, for example
    // "com.tordalin:id/ivBackground".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
