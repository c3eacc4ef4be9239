/*
 * Binds the perfect_day_select_pic_view layout, whose root is a RelativeLayout, to two text views,
 * the app's LoadingTextView and a RecyclerView. inflate creates the tree and hands its root to
 * bind. bind finds cameraBtn, loadView, mRecyclerView and picBtn in that order and throws on the
 * first missing one. A returned binding therefore always holds all four views.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LoadingTextView;

public final class PerfectDaySelectPicViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraBtn;

  /**
   * Typed as the app's own LoadingTextView, so the view found at loadView must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final LoadingTextView loadView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView picBtn;

  /**
   * Private, so instances come only from bind once all four views have been found.
   */
  private PerfectDaySelectPicViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraBtn, @NonNull LoadingTextView loadView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView picBtn) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.loadView = loadView;
    this.mRecyclerView = mRecyclerView;
    this.picBtn = picBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerfectDaySelectPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerfectDaySelectPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only gives layout params, and addView follows
    // when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.perfect_day_select_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerfectDaySelectPicViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id first, so a miss reports the right view; if cameraBtn and
    // loadView are found but mRecyclerView is not, the error names mRecyclerView and picBtn is
    // skipped.
    missingId: {
      id = R.id.cameraBtn;
      TextView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadingTextView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.picBtn;
      TextView picBtn = ViewBindings.findChildViewById(rootView, id);
      if (picBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PerfectDaySelectPicViewBinding((RelativeLayout) rootView, cameraBtn, loadView,
          mRecyclerView, picBtn);
    }
    // Reached only via a break; converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
