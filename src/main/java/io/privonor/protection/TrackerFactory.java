/*
 * Turns the installation's identity and versions into key–value pairs on a new EventTracker.
 * Callers such as TosRecorder add their own keys afterwards, and putIfSet keeps null or empty
 * values out of the event.
 */
package io.privonor.protection;

import android.content.Context;
import android.os.Build;

/**
 * Builds an EventTracker with this installation's identity, versions and device model. The api key
 * is left out of event bodies.
 */
final class TrackerFactory {

    private TrackerFactory() {
    }

    static EventTracker create(Context context, RequestParams params, ThreadUtils.SdkVersion sdkVersion) {
        EventTracker tracker = new EventTracker();
        putIfSet(tracker, "uuid", params.uuid);
        putIfSet(tracker, "appId", params.appId);
        putIfSet(tracker, "advertisingId", params.advertisingId);
        // Falls back to the context's package only when the value is null. An empty string skips
        // the fallback, and putIfSet then drops the key, so no packageName is sent.
        putIfSet(tracker, "packageName", params.packageName != null ? params.packageName : context.getPackageName());
        if (sdkVersion != null) {
            putIfSet(tracker, "sdkVersion", sdkVersion.sdkVersion);
            putIfSet(tracker, "version", sdkVersion.version);
            putIfSet(tracker, "appVersion", sdkVersion.applicationVersion);
        }
        // Written directly rather than through putIfSet, so osLevel is always present.
        tracker.track("osLevel", String.valueOf(DeviceUtils.sdkLevel));
        putIfSet(tracker, "model", Build.MODEL);
        return tracker;
    }

    private static void putIfSet(EventTracker tracker, String key, String value) {
        if (value != null && !value.isEmpty()) {
            tracker.track(key, value);
        }
    }
}
