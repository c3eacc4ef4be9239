/*
 * Gives typed access to the fragment_rank layout's RecyclerView, TitlePublicView and
 * SmartRefreshLayout, all found once when the binding is created. inflate builds the tree,
 * optionally adds it to a parent, then calls bind. bind resolves each child by id in the order
 * list, title, refresh layout and wraps them with the root LinearLayout. A missing child stops the
 * search and raises an exception naming it.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for <code>fragment_rank.xml</code> layout file
 */

public final class FragmentRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final TitlePublicView mTitleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentRankBinding(@NonNull LinearLayout rootView,
                                @NonNull RecyclerView mRecyclerView,
                                @NonNull TitlePublicView mTitleView,
                                @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mTitleView = mTitleView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rank, parent, false);
        // With attachToParent true, parent must be non-null, or addView runs on null and throws
        // NullPointerException; the no-parent overload always passes false, so it never reaches
        // this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankBinding bind(@NonNull View rootView) {
        int id;
        // If the title view is absent, for example, id still holds R.id.mTitleView when the break
        // jumps past the constructor call, and the refresh layout is never searched.
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mTitleView;
            TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
            if (mTitleView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentRankBinding((LinearLayout) rootView, mRecyclerView, mTitleView,
                    refreshLayout);
        }
        // This line is reached only by a break; getResourceName converts the stored numeric id
        // into the resource's name, so the NullPointerException message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
