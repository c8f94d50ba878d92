/*
 * Sends one acceptance event per call. A fresh tracker is filled with the installation's identity
 * and versions, the accepted text is added under tosText, and the ApiClient logs it as
 * tos_accepted. A recorder holds only the three collaborators passed to create and keeps no state
 * between calls, so one instance can record repeatedly.
 */
package io.privonor.protection;

import android.content.Context;

/**
 * Records, as an event, which terms of service text the user accepted.
 */
final class TosRecorder {

    private final ApiClient apiClient;
    private final RequestParams requestParams;
    private final ThreadUtils.SdkVersion sdkVersion;

    private TosRecorder(ApiClient apiClient, RequestParams requestParams, ThreadUtils.SdkVersion sdkVersion) {
        this.apiClient = apiClient;
        this.requestParams = requestParams;
        this.sdkVersion = sdkVersion;
    }

    static TosRecorder create(ApiClient apiClient, RequestParams requestParams, ThreadUtils.SdkVersion sdkVersion) {
        return new TosRecorder(apiClient, requestParams, sdkVersion);
    }

    void record(Context context, String tosText) {
        EventTracker tracker = TrackerFactory.create(context, requestParams, sdkVersion);
        tracker.track("tosText", tosText);
        apiClient.logEvent("tos_accepted", tracker);
    }
}
