/*
 * A Runnable wrapping one advertising-id lookup. Whoever runs it picks the thread, and the
 * callback runs on that same thread with the id or null.
 */
package io.privonor.protection;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Looks up the advertising id (a blocking call, so run off the main thread) and hands it on; null
 * when the lookup fails or the advertising-id library is missing.
 */
final class AdvertisingIdTask implements Runnable {

    interface Callback {
        void onAdvertisingId(String adId);
    }

    private final Context context;
    private final Callback callback;

    AdvertisingIdTask(Context context, Callback callback) {
        // Keeps the application context when there is one, so the task does not hold an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callback = callback;
    }

    @Override
    public void run() {
        String adId;
        try {
            adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception | LinkageError e) {
            adId = null;
        }
        callback.onAdvertisingId(adId);
    }
}
