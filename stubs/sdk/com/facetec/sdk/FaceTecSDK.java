// Stand-in for the FaceTec biometric SDK (com.facetec.sdk, not served from Maven Central). Only what
// io.privonor.protection calls: setCustomization and initializeInProductionMode with its callback.
// Initialization succeeds when the license text and both keys are non-blank (the protection server
// stand-in hands them out); the callback runs on the main thread.
package com.facetec.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class FaceTecSDK {

    private static volatile FaceTecCustomization customization;

    private FaceTecSDK() {
    }

    public interface InitializeCallback {
        void onCompletion(boolean successful);
    }

    public static void setCustomization(FaceTecCustomization value) {
        customization = value;
    }

    public static void initializeInProductionMode(Context context, String licenseText, String deviceKeyIdentifier,
                                                  String publicEncryptionKey, InitializeCallback callback) {
        final boolean successful = context != null && customization != null
                && !isBlank(licenseText) && !isBlank(deviceKeyIdentifier) && !isBlank(publicEncryptionKey);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompletion(successful));
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
