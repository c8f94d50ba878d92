/*
 * Serves as the JsonCallback of the account-create request, so both methods run on the main
 * thread. Success hands off to InitPostCallback, and failure ends init with an error.
 */
package io.privonor.protection;

import android.content.Context;

import org.json.JSONObject;

/**
 * Final step of init after an account create: keeps the new uuid and the create-finished flag, so
 * that the next init updates this account, then ends init as InitPostCallback does.
 */
class CreateAccountCallback extends ApiClient.JsonCallback {

    final EventTracker tracker;
    final Context context;

    CreateAccountCallback(EventTracker tracker, Context context) {
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    void onResponse(JSONObject response) {
        // A missing or empty uuid takes the error path, so no account is stored without one.
        String uuid = response.optString("uuid", "");
        if (uuid.isEmpty()) {
            onError(new ProtectionException("no uuid in the create account response"));
            return;
        }
        // apply writes to disk in the background, but later reads in this process see the values
        // at once.
        context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE).edit()
                .putString("uuid", uuid)
                .putBoolean("create-finished", true)
                .apply();
        // Later events and errors from this tracker carry the new uuid.
        tracker.track("uuid", uuid);
        new InitPostCallback(tracker, context).onSuccess();
    }

    @Override
    void onError(Exception e) {
        ProtectionManager.apiClient.logError("init_fail", tracker, e);
        // The flag is cleared before the error is posted.
        ProtectionManager.initializing = false;
        ProtectionManager.postError(new ProtectionException("Could not create account", e));
    }
}
