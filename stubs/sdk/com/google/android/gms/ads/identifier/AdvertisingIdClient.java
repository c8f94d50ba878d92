// Stand-in for Google Play services' advertising-id client (com.google.android.gms:play-services-ads-identifier,
// not served from Maven Central), read by io.privonor.protection.AdvertisingIdTask. Only the members that
// task calls. Plain settings: the id it reports, or whether the lookup fails as without Play services.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {

    /** The advertising id reported; one random id per process unless set. */
    public static volatile String id = UUID.randomUUID().toString();
    /** When true the lookup throws, as on a device without Play services. */
    public static volatile boolean unavailable;

    /**
     * Any thread will do here, whereas Play services' client throws IllegalStateException when
     * called on the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        if (unavailable) {
            throw new IOException("advertising id service unavailable");
        }
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
