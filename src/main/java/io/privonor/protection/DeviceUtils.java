/*
 * Gathers device traits for the protection server. getInitError rejects devices below API 21 or
 * without SHA-256. createFingerprint then hashes the traits with the server challenge and collects
 * socket names into the caller's RegisterTokenExtra.
 */
package io.privonor.protection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Device checks and the device fingerprint sent when an account is created or updated.
 */
final class DeviceUtils {

    static final int MIN_SDK_LEVEL = 21;
    static final int MAX_UDS_NAMES = 64;
    private static final String HASH_ALGORITHM = "SHA-256";

    /**
     * Read once when the class loads and fixed while the app runs.
     */
    static final int sdkLevel = Build.VERSION.SDK_INT;

    private DeviceUtils() {
    }

    /**
     * Why this device cannot run the SDK, or null when it can.
     */
    static Throwable getInitError() {
        if (sdkLevel < MIN_SDK_LEVEL) {
            return new UnsupportedOperationException("API level " + sdkLevel + " is below " + MIN_SDK_LEVEL);
        }
        try {
            // Asked for here because createFingerprint asks for the same algorithm, so a success
            // here means it will be found there.
            MessageDigest.getInstance(HASH_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            return e;
        }
        return null;
    }

    /**
     * The device id (ANDROID_ID, or an id generated once and kept in the SDK preferences) and a
     * SHA-256 hash of the device's properties and the server challenge. Fills extra.udsNames.
     */
    static DeviceFingerprint createFingerprint(Context context, String challenge, RegisterTokenExtra extra)
            throws NoSuchAlgorithmException {
        String deviceId = deviceId(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The screen entry reads like "1080x2400@420": width by height in pixels, at the density
        // in dpi.
        String[] properties = {
                deviceId, Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE, Build.PRODUCT,
                Build.HARDWARE, Build.FINGERPRINT, String.valueOf(sdkLevel),
                metrics.widthPixels + "x" + metrics.heightPixels + "@" + metrics.densityDpi,
                challenge
        };
        MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
        for (String property : properties) {
            // A zero byte after each property keeps boundaries apart, so "ab","c" and "a","bc"
            // hash differently. String.valueOf turns a null Build field into "null".
            digest.update(String.valueOf(property).getBytes(StandardCharsets.UTF_8));
            digest.update((byte) 0);
        }
        // Appends to whatever the list already holds; the names are not part of the hash.
        extra.udsNames.addAll(readUdsNames());
        return new DeviceFingerprint(deviceId, toHex(digest.digest()));
    }

    @SuppressLint("HardwareIds")
    private static String deviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE);
        // The lock and the synchronous commit make concurrent first calls in this process share
        // one generated id.
        synchronized (DeviceUtils.class) {
            String stored = prefs.getString("device-id", null);
            if (stored == null) {
                stored = UUID.randomUUID().toString();
                prefs.edit().putString("device-id", stored).commit();
            }
            return stored;
        }
    }

    /**
     * Abstract Unix domain socket names from /proc/net/unix; empty where the system hides that file.
     */
    private static TreeSet<String> readUdsNames() {
        TreeSet<String> names = new TreeSet<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/unix"))) {
            reader.readLine(); // header
            String line;
            while ((line = reader.readLine()) != null) {
                // Columns are Num, RefCount, Protocol, Flags, Type, St, Inode, Path, and only
                // lines with a path have an eighth column. Abstract names begin with "@": "@foo"
                // is kept as "foo", while a bare "@" is skipped.
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 8 && columns[7].startsWith("@") && columns[7].length() > 1) {
                    names.add(columns[7].substring(1));
                }
            }
        } catch (IOException | SecurityException ignored) {
            // not readable on this device
        }
        // The TreeSet is sorted, so dropping from the end keeps the 64 names that sort first.
        while (names.size() > MAX_UDS_NAMES) {
            names.pollLast();
        }
        return names;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // %02x formats a negative byte as its unsigned value, -1 as "ff", so the 32 SHA-256
            // bytes give 64 hex characters.
            out.append(String.format(Locale.US, "%02x", b));
        }
        return out.toString();
    }

    static final class DeviceFingerprint {
        private final String deviceId;
        private final String hash;

        DeviceFingerprint(String deviceId, String hash) {
            this.deviceId = deviceId;
            this.hash = hash;
        }

        String getDeviceId() {
            return deviceId;
        }

        String getHash() {
            return hash;
        }
    }
}
