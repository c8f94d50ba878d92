package io.privonor.protection;

import android.content.Context;

/**
 * Final step of init after an account update; both outcomes must end init so a later initialize is
 * not refused.
 */
class InitPostCallback extends ApiClient.ResultCallback {

    final EventTracker tracker;
    final Context context;

    InitPostCallback(EventTracker tracker, Context context) {
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    void onSuccess() {
        ProtectionManager.apiClient.logEvent("init_success", tracker);
        // Flags are set before posting, so onFinished sees an initialized manager.
        ProtectionManager.completeInit(context);
        ProtectionManager.postFinished();
    }

    @Override
    void onError(Exception e) {
        ProtectionManager.apiClient.logError("init_fail", tracker, e);
        // Cleared before the error is posted, so a listener that retries at once is not refused.
        ProtectionManager.initializing = false;
        ProtectionManager.postError(new ProtectionException("Could not post update", e));
    }
}
