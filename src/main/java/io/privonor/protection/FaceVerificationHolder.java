/*
 * Holds the tracker that the start steps set. Both methods move to the main thread before touching
 * views or the host callback.
 */
package io.privonor.protection;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * State shared by the asynchronous steps of one face verification start: shows its GUI over the
 * activity, or reports why it could not start.
 */
final class FaceVerificationHolder {

    EventTracker tracker;

    void initFaceVerificationGui(Activity activity, FaceVerificationGui gui) {
        // runOnUiThread lets callers on other threads add the view; a null tracker only skips the
        // event.
        activity.runOnUiThread(() -> {
            activity.addContentView(gui, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (tracker != null) {
                ProtectionManager.apiClient.logEvent("passport_verification_gui_opened", tracker);
            }
        });
    }

    /**
     * The callback runs on the main thread.
     */
    void notifyInitError(ProtectionManager.InitCallback callback, ProtectionException error) {
        // With a null callback there is no one to tell, and the error is dropped.
        if (callback != null) {
            ThreadUtils.AppExecutors.get().mainThread(() -> callback.onError(error));
        }
    }
}
