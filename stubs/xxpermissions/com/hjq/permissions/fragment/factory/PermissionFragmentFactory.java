// Stand-in for XXPermissions (com.hjq.permissions), written for this app from its calls; not the library's own code.
package com.hjq.permissions.fragment.factory;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks Android for permissions through a headless fragment that launches
 * ActivityResultContracts.RequestMultiplePermissions and reports the answer to the callback.
 */
public class PermissionFragmentFactory<A extends FragmentActivity, F extends Fragment> {
    private final A activity;

    public PermissionFragmentFactory(A activity) {
        this.activity = activity;
    }

    public void createAndCommitFragment(List<IPermission> permissions, OnPermissionCallback callback) {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        manager.beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
    }

    /** Lives only for one request. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "com.hjq.permissions.RequestFragment";
        List<IPermission> permissions;
        OnPermissionCallback callback;
        private ActivityResultLauncher<String[]> launcher;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system after the request it belonged to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);
        }

        @Override
        public void onStart() {
            super.onStart();
            if (launcher == null || permissions == null) return;
            String[] names = new String[permissions.size()];
            for (int i = 0; i < names.length; i++) names[i] = permissions.get(i).getPermissionName();
            ActivityResultLauncher<String[]> l = launcher;
            launcher = null;
            l.launch(names);
        }

        private void onAnswer(Map<String, Boolean> result) {
            List<IPermission> granted = new ArrayList<>();
            List<IPermission> denied = new ArrayList<>();
            for (IPermission permission : permissions) {
                Boolean answer = result.get(permission.getPermissionName());
                if ((answer != null && answer) || (isAdded() && permission.isGrantedPermission(requireContext()))) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            OnPermissionCallback cb = callback;
            callback = null;
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (cb != null) cb.onResult(granted, denied);
        }
    }
}
