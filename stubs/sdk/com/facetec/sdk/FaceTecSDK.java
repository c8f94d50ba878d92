// Stand-in for the FaceTec biometric SDK (com.facetec.sdk, not served from Maven Central). Only what
// io.privonor.protection calls: setCustomization and initializeInProductionMode with its callback.
// No FaceTec licence can be had here, so initializeInProductionMode always refuses: its callback
// reports an unsuccessful initialization on the main thread.
package com.facetec.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class FaceTecSDK {

    private FaceTecSDK() {
    }

    public interface InitializeCallback {
        void onCompletion(boolean successful);
    }

    /** The stand-in shows no face scan, so the customization is not kept. */
    public static void setCustomization(FaceTecCustomization value) {
    }

    public static void initializeInProductionMode(Context context, String licenseText, String deviceKeyIdentifier,
                                                  String publicEncryptionKey, InitializeCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompletion(false));
    }
}
