/*
 * Runs one runtime permission request for SZPermission, which sets permissions and callback before
 * adding this fragment. onCreate launches the system dialog. onResult sorts each requested
 * permission into granted or denied and calls back. Both paths end by removing the fragment.
 */
package com.sz.android.permission;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Headless fragment that asks for the permissions once, reports the answer and removes itself.
 */
public class PermissionFragment extends Fragment {

    /**
     * Set by SZPermission before the fragment is added; neither field is saved in the instance
     * state.
     */
    String[] permissions;
    OnPermissionCallback callback;

    /**
     * Registered in a field initializer because AndroidX accepts result registration only before
     * the fragment is created.
     */
    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system: the caller is gone, so there is nobody to answer.
        if (callback == null) {
            remove();
        } else {
            launcher.launch(permissions);
        }
    }

    private void onResult(Map<String, Boolean> result) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        // Walking the requested array, not the result map, makes a permission missing from the
        // result count as denied. E.g. requesting A and B, with A granted and B refused under
        // "don't ask again", calls onGranted([A], false) and then onDenied([B], true).
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // After a refusal, a false rationale flag marks a permission the system will not
                // ask for again; one such permission sets never for the whole list.
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
        remove();
    }

    private void remove() {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
