/*
 * Binds the main_bottom_view layout to typed fields, so callers reach its child views without
 * doing their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by ID in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. The root must be a RelativeLayout,
 * and that same root object is also exposed as mParentBg.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class MainBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView mEmtImg;

  /**
   * Holds the same object that getRoot returns, not a separate child, because bind takes it from
   * rootView instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout mParentBg;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView searchTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MainBottomViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout center,
      @NonNull LinearLayout home, @NonNull ImageView homeImage, @NonNull TextView homeTv,
      @NonNull ImageView mEmtImg, @NonNull RelativeLayout mParentBg, @NonNull LinearLayout more,
      @NonNull ImageView moreImage, @NonNull TextView moreTv, @NonNull LinearLayout search,
      @NonNull ImageView searchImage, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.center = center;
    this.home = home;
    this.homeImage = homeImage;
    this.homeTv = homeTv;
    this.mEmtImg = mEmtImg;
    this.mParentBg = mParentBg;
    this.more = more;
    this.moreImage = moreImage;
    this.moreTv = moreTv;
    this.search = search;
    this.searchImage = searchImage;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so the parent only supplies
    // layout params and the add happens below; attachToParent of true therefore requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.main_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the missing
    // view's ID; for example, if center and home are found but homeImage is not, the error names
    // homeImage and the later views are never searched.
    missingId: {
      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.homeImage;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.homeTv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.mEmtImg;
      ImageView mEmtImg = ViewBindings.findChildViewById(rootView, id);
      if (mEmtImg == null) {
        break missingId;
      }

      // Uses the root itself instead of searching, so this cast throws ClassCastException before
      // the remaining lookups if the layout root is not a RelativeLayout.
      RelativeLayout mParentBg = (RelativeLayout) rootView;

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      return new MainBottomViewBinding((RelativeLayout) rootView, center, home, homeImage, homeTv,
          mEmtImg, mParentBg, more, moreImage, moreTv, search, searchImage, searchTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID left in id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
