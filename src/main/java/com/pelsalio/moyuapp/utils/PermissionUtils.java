/*
 * Both checks go through request. It registers a single-use launcher on the activity's result
 * registry, launches the system permission prompt, unregisters the launcher when the result
 * arrives and tells the consumer whether nothing was denied.
 */
package com.pelsalio.moyuapp.utils;

import android.Manifest;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/** Asks for the runtime permissions a call needs; the consumer hears whether all were granted. */
public class PermissionUtils {

    public static void checkSoundPermission(ComponentActivity activity, Consumer<Boolean> consumer) {
        request(activity, consumer, Manifest.permission.RECORD_AUDIO);
    }

    public static void checkVideoPermission(ComponentActivity activity, Consumer<Boolean> consumer) {
        request(activity, consumer, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Registering through the registry with a key does not need the launcher to be set up during
     * creation. The list lets the result callback reach the launcher, which only exists once
     * register returns.
     */
    private static void request(ComponentActivity activity, Consumer<Boolean> consumer, String... permissions) {
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(activity.getActivityResultRegistry().register("call_permissions",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    try {
                        // True only if no permission maps to false; an empty result map also gives
                        // true.
                        consumer.accept(!result.containsValue(false));
                    } catch (Exception e) {
                        // Consumer.accept declares Exception, so a failure inside the consumer is
                        // rethrown unchecked.
                        throw new IllegalStateException(e);
                    }
                }));
        launcher.get(0).launch(permissions);
    }
}
