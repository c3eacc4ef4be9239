/*
 * Holds the views of the date_detail_popup layout: three ImageViews and a DatePicView under a
 * RadiusCardView root. inflate creates the tree and passes it to bind, which fetches each child
 * and fails fast on the first one absent. On success it wraps them in a holder whose fields are
 * set once and never reassigned.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.DatePicView;
import com.tordalin.widget.RadiusCardView;

public final class DateDetailPopupBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final DatePicView picView;

  private DateDetailPopupBinding(@NonNull RadiusCardView rootView, @NonNull ImageView cancelBtn,
      @NonNull ImageView deleteBtn, @NonNull ImageView editBtn, @NonNull DatePicView picView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.picView = picView;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take the parent's layout
    // params without being added twice; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.date_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDetailPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Checks run cancelBtn, deleteBtn, editBtn, picView; if editBtn is the first one absent, the
    // error names editBtn and picView is not looked up.
    missingId: {
      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.picView;
      DatePicView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      // Succeeds only when the root is a RadiusCardView; otherwise the cast throws
      // ClassCastException.
      return new DateDetailPopupBinding((RadiusCardView) rootView, cancelBtn, deleteBtn, editBtn,
          picView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
