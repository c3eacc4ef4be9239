/*
 * Binds the loading_text_view layout, a CardView root holding a required TextView. Both inflate
 * overloads funnel into bind, which confirms the text view exists before wrapping both views in an
 * instance.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class LoadingTextViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child: bind sets it to the root CardView, so it and getRoot return the same object.
   */
  @NonNull
  public final CardView emptyBtn;

  @NonNull
  public final TextView textView;

  private LoadingTextViewBinding(@NonNull CardView rootView, @NonNull CardView emptyBtn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-CardView root throws ClassCastException
      // before the text view is checked. id is still unassigned here, which is why the only break
      // comes after its assignment.
      CardView emptyBtn = (CardView) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LoadingTextViewBinding((CardView) rootView, emptyBtn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
