/*
 * Binds the activity_run layout, which holds a bottom navigation bar and a fragment container.
 * bind finds both by id under the root and builds the binding, and the inflate methods create the
 * tree first and then call bind. A missing view ends bind with an exception naming its resource id
 * instead of a result.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RunBottomNavigationView;

public final class ActivityRunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RunBottomNavigationView mBottomNav;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityRunBinding(@NonNull RelativeLayout rootView,
      @NonNull RunBottomNavigationView mBottomNav,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.mBottomNav = mBottomNav;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated RelativeLayout as the result, even when a parent is given for
    // layout params.
    View root = inflater.inflate(R.layout.activity_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mBottomNav;
      RunBottomNavigationView mBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mBottomNav == null) {
        break missingId;
      }

      // The field is camel-cased but the lookup uses the layout's id nav_host_container, so that
      // is the name an exception would report.
      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityRunBinding((RelativeLayout) rootView, mBottomNav, navHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
