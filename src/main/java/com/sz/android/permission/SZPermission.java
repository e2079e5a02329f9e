/*
 * Fluent entry point for runtime permissions. with() wraps the activity, permission() stores the
 * array, and request() either answers at once or hands the array and the callback to a new
 * PermissionFragment. permission() must come before request(), because request() reads the stored
 * array.
 */
package com.sz.android.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

/**
 * Runtime permissions: SZPermission.with(activity).permission(...).request(callback). The
 * activity must be a FragmentActivity; the request goes through a headless PermissionFragment.
 */
public class SZPermission {

    private final FragmentActivity activity;
    private String[] permissions;

    private SZPermission(Activity activity) {
        // An activity that is not a FragmentActivity fails here with a ClassCastException.
        this.activity = (FragmentActivity) activity;
    }

    public static SZPermission with(Activity activity) {
        return new SZPermission(activity);
    }

    public static boolean isGranted(Context context, String[] permissions) {
        // An empty array skips the loop and counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public SZPermission permission(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Answers at once when everything is already granted, otherwise asks the user.
     */
    public void request(OnPermissionCallback callback) {
        if (isGranted(activity, permissions)) {
            // Arrays.asList gives a fixed-size list backed by the caller's array; an empty array
            // yields an empty list with all set to true.
            callback.onGranted(Arrays.asList(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // Both fields are set before the commit so that the fragment's onCreate finds its
        // callback.
        fragment.permissions = permissions;
        fragment.callback = callback;
        // commitNow runs the add at once instead of queueing it; the fragment has no view and no
        // tag.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }
}
