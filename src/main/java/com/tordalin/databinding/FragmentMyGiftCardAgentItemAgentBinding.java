/*
 * Gives typed access to the two views of the fragment_my_gift_card_agent_item_agent layout, a
 * RecyclerView and a SmartRefreshLayout under a LinearLayout root. The inflate overloads build the
 * layout and defer to bind. bind finds both views by ID and constructs the binding, or throws a
 * NullPointerException naming the first ID it could not find. Every field is therefore non-null
 * once a binding exists.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyGiftCardAgentItemAgentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    private FragmentMyGiftCardAgentItemAgentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyGiftCardAgentItemAgentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so LayoutInflater builds no layout parameters for the
        // root, and its layout_ attributes in the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyGiftCardAgentItemAgentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for the root's layout parameters. Attaching happens through
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_gift_card_agent_item_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyGiftCardAgentItemAgentBinding bind(@NonNull View rootView) {
        int id;
        // mRecyclerView is checked before mRefreshLayout, so if both are absent the exception
        // names mRecyclerView.
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentMyGiftCardAgentItemAgentBinding((LinearLayout) rootView, mRecyclerView,
                    mRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
