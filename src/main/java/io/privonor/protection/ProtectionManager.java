/*
 * Keeps one SDK session in static fields and runs a start-up chain, then phone and face
 * verification requests through the shared ApiClient. initialize stores the configuration and sets
 * initializing. prepareAdvertisingId then supplies a cached or freshly fetched advertising id,
 * prepareRegisterToken fetches a challenge and fingerprints the device, and createOrUpdateAccount
 * sends a create or update body. Success ends in completeInit/completeSetup and postFinished,
 * while failures here clear initializing and go through postError. Verification methods need
 * initialized plus the stored TOS flag, and persisted values live in the "privonor-protection"
 * SharedPreferences file.
 */
package io.privonor.protection;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.facetec.sdk.FaceTecSDK;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class ProtectionManager {

    /**
     * Replaced with a new client on every initialize call that gets past the initializing check;
     * InitPostCallback also reads it directly.
     */
    static ApiClient apiClient;
    private static InitListener initListener;
    private static String appId;
    private static String apiKey;
    /**
     * Set to true only in completeSetup and never cleared in this class; it is the gate checked
     * first by every phone and face method.
     */
    private static volatile boolean initialized;
    /**
     * Package-visible so the account callbacks can clear it; while true, initialize refuses a
     * second start.
     */
    static volatile boolean initializing;
    /**
     * Cached after the first fetch, so prepareAdvertisingId skips the fetch on later starts in the
     * same process.
     */
    private static String advertisingId;
    private static InstallSource installSource;
    private static String packageName;
    /**
     * Built in initialize from the fixed SDK string, the caller's version and the app's
     * versionName; every tracker and account body takes it.
     */
    private static ThreadUtils.SdkVersion sdkVersion;

    /**
     * Picks update or create by the stored "create-finished" flag, which defaults to false, so a
     * fresh install always goes down the create branch. The update branch answers to
     * InitPostCallback and the create branch to CreateAccountCallback. On both shown call paths
     * the advertisingId argument equals the static field, because onAdvertisingIdReceived stores
     * it before calling on.
     */
    static void createOrUpdateAccount(final Context context, String advertisingId, CreateAccountParams createAccountParams)
            throws JSONException {
        boolean isComplete = context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE).getBoolean("create-finished", false);
        if (isComplete) {
            String requestBody = RequestBuilder.buildUpdateAccount(context, ProtectionManager.appId, ProtectionManager.apiKey,
                    advertisingId, createAccountParams, installSource.label, ProtectionManager.sdkVersion)
                    .toString();
            // Falls back to the literal "uuid" when no uuid has been stored yet; the same fallback
            // is used everywhere in this class.
            String uuid = context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE).getString("uuid", "uuid");
            EventTracker tracker = TrackerFactory.create(context, new RequestParams(uuid, appId, ProtectionManager.advertisingId,
                            apiKey, ProtectionManager.packageName),
                    ProtectionManager.sdkVersion);
            tracker.track("event", "update");
            // On success InitPostCallback logs init_success, runs completeInit and posts
            // onFinished; on error it clears initializing and posts the error.
            apiClient.updateAccount(requestBody, new InitPostCallback(tracker, context));
        } else {
            String requestBody = RequestBuilder.buildCreateAccount(context, ProtectionManager.appId, ProtectionManager.apiKey,
                    advertisingId, createAccountParams, installSource.label, ProtectionManager.sdkVersion)
                    .toString();
            // The tracker gets an empty uuid because the create branch runs before any account
            // uuid is in use.
            EventTracker tracker = TrackerFactory.create(context, new RequestParams("", appId, ProtectionManager.advertisingId,
                            apiKey, ProtectionManager.packageName),
                    ProtectionManager.sdkVersion);
            tracker.track("event", "create");
            apiClient.createAccount(requestBody, new CreateAccountCallback(tracker, context));
        }
    }

    /**
     * The tracker is built before the request so that both the challenge failure and any later
     * fingerprint failure are logged under the same identity.
     */
    private static void prepareRegisterToken(final Context context, final String advertisingId) {
        String uuid = context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE).getString("uuid", "uuid");
        final EventTracker tracker = TrackerFactory.create(context, new RequestParams(uuid, ProtectionManager.appId,
                        advertisingId, ProtectionManager.apiKey, ProtectionManager.packageName),
                ProtectionManager.sdkVersion);
        apiClient.getRegisterChallenge(new ApiClient.JsonCallback() {
            @Override
            void onResponse(final JSONObject response) {
                // The response is handed to the NETWORK executor, so fingerprinting and the
                // account request run there rather than on the thread that delivered the callback.
                ThreadUtils.AppExecutors.get().execute(ThreadUtils.ExecutorType.NETWORK, () -> {
                    try {
                        // A missing or non-numeric "challenge" throws JSONException, which the
                        // Throwable catch below logs as challenge_error.
                        Long challenge = response.getLong("challenge");
                        // extra goes into createFingerprint and its udsNames is then read for the
                        // account parameters, so it must be created fresh for each fingerprint.
                        RegisterTokenExtra extra = new RegisterTokenExtra();
                        DeviceUtils.DeviceFingerprint dev = DeviceUtils.createFingerprint(context, String.valueOf(challenge),
                                extra);
                        createOrUpdateAccount(context, advertisingId,
                                new CreateAccountParams(challenge, dev.getDeviceId(), dev.getHash(), extra.udsNames));
                    } catch (Throwable e) {
                        // Catching Throwable also catches Errors; an UnsatisfiedLinkError, which
                        // the runtime throws when native code cannot be linked, is logged under
                        // register_token_error, and anything else under challenge_error.
                        if (e instanceof UnsatisfiedLinkError) {
                            apiClient.logError("register_token_error", tracker, e);
                        } else {
                            apiClient.logError("challenge_error", tracker, e);
                        }
                        // Cleared before the error is posted, so a listener that retries from
                        // onError is not refused with "already initializing".
                        initializing = false;
                        postError(new ProtectionException("Prepare create error", e));
                    }
                });
            }

            @Override
            void onError(Exception e) {
                apiClient.logError("challenge_error", tracker, e);
                initializing = false;
                postError(new ProtectionException("Could not get register challenge", e));
            }
        });
    }

    /**
     * Synchronized, so two threads cannot both pass the initializing check and start overlapping
     * chains. Only the first step runs on the caller's thread; completion or failure of the later
     * steps arrives later through the listener. An InitException reaches the caller, while other
     * start-up exceptions go to the listener synchronously.
     */
    public synchronized static void initialize(final Context context, String endpoint, String appId,
                                               String version, InstallSource installSource,
                                               InitListener listener) throws InitException {
        // A refused call does not replace initListener, so the first caller's listener still gets
        // the result of the running chain.
        if (initializing) {
            if (listener != null) {
                listener.onError(new ProtectionException("already initializing"));
            }
            return;
        }
        ProtectionManager.appId = appId;
        // A fresh client each time lets a later initialize point at a different endpoint.
        ProtectionManager.apiClient = ApiClient.create(endpoint);
        ProtectionManager.installSource = installSource;
        ProtectionManager.initListener = listener;
        String uuid = context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE).getString("uuid", "uuid");
        ProtectionManager.packageName = context.getPackageName();
        // advertisingId and apiKey are whatever earlier calls left, so on the first start
        // advertisingId is null and apiKey is null unless setApiKey ran first.
        RequestParams requestParams = new RequestParams(uuid, appId, advertisingId, apiKey, packageName);
        String applicationVersion = null;
        try {
            // Any failure leaves applicationVersion null, and SdkVersion then carries null for the
            // app version.
            applicationVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable ignored) {
            // silently ignore
        }
        ProtectionManager.sdkVersion = new ThreadUtils.SdkVersion("0.1.6", version, applicationVersion);
        final EventTracker tracker = TrackerFactory.create(context, requestParams, sdkVersion);

        apiClient.logEvent("init_started", tracker);
        // Set after the start event is logged but before any asynchronous step, so the guard
        // covers the whole chain; every failure branch below clears it again.
        initializing = true;
        try {
            // A non-null value stops the start before any network work and becomes an
            // InitException, which the catch below passes back to the caller.
            Throwable err = DeviceUtils.getInitError();
            if (err != null) {
                apiClient.logError("init_error", tracker, err);
                initializing = false;
                throw new InitException("Init error", err);
            }
            prepareAdvertisingId(context);
        } catch (final Exception e) {
            apiClient.logError("init_error", tracker, e);
            initializing = false;
            // Only InitException is rethrown; any other exception goes to the listener directly on
            // the calling thread rather than through postError's main-thread post.
            if (e instanceof InitException) {
                throw e;
            }
            if (listener != null) {
                listener.onError(new ProtectionException("Init error", e));
            }
        }
    }

    /**
     * Read each time request params are built, so it must be set before initialize for the
     * start-up requests to carry it.
     */
    public static void setApiKey(String apiKey) {
        ProtectionManager.apiKey = apiKey;
    }

    /**
     * With a cached id the chain continues on this thread; otherwise AdvertisingIdTask runs on
     * AsyncTask's serial executor and calls onAdvertisingIdReceived with the result.
     */
    private static void prepareAdvertisingId(final Context context) {
        final String uuid = context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE).getString("uuid", "uuid");
        final EventTracker tracker = TrackerFactory.create(context, new RequestParams(uuid, appId,
                        advertisingId, apiKey, packageName),
                sdkVersion);

        if (advertisingId != null) {
            try {
                prepareRegisterToken(context, advertisingId);
            } catch (final Exception e) {
                apiClient.logError("register_token_error", tracker, e);
                initializing = false;
                postError(new ProtectionException("Prepare advertisingId error", e));
            }
        } else {
            // The tracker is captured by the lambda so that a failure in the deferred step is
            // logged with the same identity.
            AsyncTask.execute(new AdvertisingIdTask(context, adId -> onAdvertisingIdReceived(context, tracker, adId)));
        }
    }

    /**
     * Stores the id in the static field first, so createOrUpdateAccount's tracker and every later
     * request use the same value as this call.
     */
    private static void onAdvertisingIdReceived(Context context, EventTracker tracker, String adId) {
        advertisingId = adId;
        try {
            prepareRegisterToken(context, adId);
        } catch (final Exception e) {
            apiClient.logError("register_token_error", tracker, e);
            initializing = false;
            postError(new ProtectionException("Prepare advertisingId error", e));
        }
    }

    /**
     * Calls initListener without a null check; it is reached only through postFinished, which
     * checks before posting.
     */
    private static void notifyFinished() {
        initListener.onFinished();
    }

    private static void notifyInitError(Exception e) {
        initListener.onError(e);
    }

    /**
     * The listener is checked when posting: with no listener the error is dropped, otherwise
     * onError runs on the main thread.
     */
    static void postError(Exception e) {
        if (initListener != null) {
            ThreadUtils.AppExecutors.get().mainThread(() -> ProtectionManager.notifyInitError(e));
        }
    }

    /**
     * Passes empty text, so completeSetup only flips the flags and records no TOS.
     */
    static void completeInit(Context context) {
        completeSetup(context, "");
    }

    /**
     * Called when the account step completes; it clears initializing and sets initialized before
     * any recording, so verification calls are allowed even if recording fails.
     */
    static void completeSetup(Context context, String tosText) {
        initializing = false;
        initialized = true;

        // initialized is already true here, so tosText alone decides: null or "" records nothing,
        // any other text is sent through a new TosRecorder.
        if (initialized && tosText != null && !tosText.isEmpty()) {
            String uuid = context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE).getString("uuid", "uuid");
            // packageName is refreshed from the context, so the TOS request uses the current
            // package even if initialize never ran in this process.
            ProtectionManager.packageName = context.getPackageName();
            RequestParams requestParams = new RequestParams(uuid, appId, advertisingId, apiKey, packageName);

            TosRecorder tosRecorder = TosRecorder.create(apiClient, requestParams, sdkVersion);
            tosRecorder.record(context, tosText);
        }
    }

    static void postFinished() {
        if (initListener != null) {
            ThreadUtils.AppExecutors.get().mainThread(ProtectionManager::notifyFinished);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // TOS
    // ---------------------------------------------------------------------------------------------

    public static boolean isTosAccepted(Context context) {
        // Reads false when the flag was never written, so every verification method refuses until
        // setTosAccepted(context, true) runs.
        SharedPreferences pref = context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE);
        return pref.getBoolean("tos-accepted", false);
    }

    public static void setTosAccepted(Context context, boolean isTosAccepted) {
        SharedPreferences pref = context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE);
        // apply() writes to disk in the background, but the in-memory SharedPreferences value is
        // updated at once, so an isTosAccepted call right after sees the new value.
        pref.edit().putBoolean("tos-accepted", isTosAccepted).apply();
    }

    // ---------------------------------------------------------------------------------------------
    // Phone verification status
    // ---------------------------------------------------------------------------------------------

    public static void checkPhoneVerificationStatus(Context context, final PhoneStatusCallback callback) {
        // Preconditions are checked in a fixed order, initialized first and then TOS, and each
        // failure reports synchronously on the caller's thread; a null callback is allowed
        // throughout and simply gets nothing.
        if (!initialized) {
            if (callback != null) {
                callback.onError(new ProtectionException("not initialized"));
            }
            return;
        }
        if (!isTosAccepted(context)) {
            if (callback != null) {
                callback.onError(new ProtectionException("tos not accepted"));
            }
            return;
        }
        try {
            // Only a JSONException from building the body reaches the outer catch; network and
            // parse failures are reported inside the JsonCallback.
            String body = RequestBuilder.buildPhoneStatus(context, appId, apiKey, advertisingId).toString();
            apiClient.getPhoneStatus(body, new ApiClient.JsonCallback() {
                @Override
                void onResponse(JSONObject response) {
                    try {
                        // A missing or non-boolean "verified" throws and is reported as onError
                        // rather than as not verified.
                        boolean verified = response.getBoolean("verified");
                        if (verified) {
                            if (callback != null) {
                                callback.onVerified();
                            }
                        } else {
                            if (callback != null) {
                                callback.onNotVerified();
                            }
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onError(new ProtectionException("phone verification status error", e));
                        }
                    }
                }

                @Override
                void onError(Exception e) {
                    if (callback != null) {
                        callback.onError(new ProtectionException("phone verification status error", e));
                    }
                }
            });
        } catch (JSONException e) {
            if (callback != null) {
                callback.onError(new ProtectionException("phone verification status error", e));
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Phone verification
    // ---------------------------------------------------------------------------------------------

    public static void checkPhoneVerification(Context context, String countryCode, String phoneNumber,
                                              final PhoneVerificationCallback callback) {
        // Same precondition order as the status check; results are delivered on whatever thread
        // ApiClient uses for JsonCallback, not posted to the main thread.
        if (!initialized) {
            if (callback != null) {
                callback.onError(new ProtectionException("not initialized"));
            }
            return;
        }
        if (!isTosAccepted(context)) {
            if (callback != null) {
                callback.onError(new ProtectionException("tos not accepted"));
            }
            return;
        }

        try {
            JSONObject requestBody = RequestBuilder.buildPhoneVerification(context, appId, apiKey, advertisingId, countryCode, phoneNumber);
            apiClient.sendPhoneVerification(requestBody.toString(), new ApiClient.JsonCallback() {
                @Override
                void onResponse(JSONObject response) {
                    try {
                        // A response without an integer "code" throws JSONException, caught below
                        // and reported as onError.
                        int code = response.getInt("code");
                        // Maps the response code to callbacks: 100 onSuccess, 101 onError with
                        // "invalid phone number", 102 onAlreadyVerified, 103 onAlreadyTaken, 104
                        // onTooManyAttempts, 105 onInvalidCountryCode; for example {"code":104}
                        // ends in onTooManyAttempts. Any other value is reported as onError.
                        switch (code) {
                            case 100:
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                                break;
                            case 104:
                                if (callback != null) {
                                    callback.onTooManyAttempts();
                                }
                                break;
                            case 103:
                                if (callback != null) {
                                    callback.onAlreadyTaken();
                                }
                                break;
                            case 101:
                                if (callback != null) {
                                    callback.onError(new ProtectionException("invalid phone number"));
                                }
                                break;
                            case 105:
                                if (callback != null) {
                                    callback.onInvalidCountryCode();
                                }
                                break;
                            case 102:
                                if (callback != null) {
                                    callback.onAlreadyVerified();
                                }
                                break;
                            default:
                                if (callback != null) {
                                    callback.onError(new ProtectionException("invalid response code"));
                                }
                                break;
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onError(new ProtectionException("phone verification check error", e));
                        }
                    }
                }

                @Override
                void onError(Exception e) {
                    if (callback != null) {
                        callback.onError(new ProtectionException("phone verification check error", e));
                    }
                }
            });
        } catch (JSONException e) {
            if (callback != null) {
                callback.onError(new ProtectionException("phone verification check error", e));
            }
        }
    }

    /**
     * Checks initialization, then TOS, then rejects a null or empty code locally, so no request is
     * sent without a code.
     */
    public static void verifyPhoneCode(Context context, String code, final CodeVerificationCallback callback) {
        if (!initialized) {
            if (callback != null) {
                callback.onError(new ProtectionException("not initialized"));
            }
            return;
        }
        if (!isTosAccepted(context)) {
            if (callback != null) {
                callback.onError(new ProtectionException("tos not accepted"));
            }
            return;
        }

        if (code == null || code.isEmpty()) {
            if (callback != null) {
                callback.onError(new ProtectionException("empty validation code supplied"));
            }
            return;
        }

        try {
            JSONObject body =
                    RequestBuilder.buildPhoneCodeVerification(context, appId, apiKey, advertisingId, code);
            apiClient.verifyPhoneCode(body.toString(), new ApiClient.JsonCallback() {
                @Override
                void onResponse(JSONObject response) {
                    try {
                        // This local shadows the method's code parameter; it is the server's
                        // response code, not the code the user entered.
                        int code = response.getInt("code");
                        // 200 and 203 both end in onVerified, 201 in onInvalidCode, 202 in
                        // onTooManyAttempts and 204 in onMaxAllowedDevicesReached; anything else
                        // in onError.
                        switch (code) {
                            case 200:
                            case 203:
                                if (callback != null) {
                                    callback.onVerified();
                                }
                                break;
                            case 201:
                                if (callback != null) {
                                    callback.onInvalidCode();
                                }
                                break;
                            case 202:
                                if (callback != null) {
                                    callback.onTooManyAttempts();
                                }
                                break;
                            case 204:
                                if (callback != null) {
                                    callback.onMaxAllowedDevicesReached();
                                }
                                break;
                            default:
                                if (callback != null) {
                                    callback.onError(new ProtectionException("invalid response code"));
                                }
                                break;
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onError(new ProtectionException("phone verification verify error", e));
                        }
                    }
                }

                @Override
                void onError(Exception e) {
                    if (callback != null) {
                        callback.onError(new ProtectionException("phone verification verify error", e));
                    }
                }
            });
        } catch (JSONException e) {
            if (callback != null) {
                callback.onError(new ProtectionException("phone verification verify error", e));
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Face verification
    // ---------------------------------------------------------------------------------------------

    public static void checkFaceVerificationStatus(Context context, FaceStatusListener listener) throws SdkMissingException {
        // The FaceTec class is looked up before any other check, so callers must handle
        // SdkMissingException even when the SDK is not initialized or TOS is not accepted.
        try {
            Class.forName("com.facetec.sdk.FaceTecSDK");
        } catch (ClassNotFoundException ignored) {
            throw new SdkMissingException();
        }

        if (!initialized) {
            if (listener != null) {
                listener.onNotInitialized();
            }
            return;
        }
        if (!isTosAccepted(context)) {
            if (listener != null) {
                listener.onTosIsNotAccepted();
            }
            return;
        }
        // The status request identifies the device by the stored uuid alone, so a device that
        // never stored one sends the "uuid" fallback.
        final String uuid = context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE).getString("uuid", "uuid");

        JSONObject body;
        try {
            body = new JSONObject();
            body.put("uuid", uuid);
        } catch (JSONException ex) {
            if (listener != null) {
                listener.onError(new ProtectionException("failed to build the face verification status body", ex));
            }
            return;
        }

        // Unlike the other requests this body holds only the uuid, without appId, apiKey or
        // advertising id.
        apiClient.getFaceStatus(body.toString(), new ApiClient.JsonCallback() {
            @Override
            void onResponse(JSONObject response) {
                boolean verified;
                boolean pendingReview;
                boolean maxAttemptsReached;
                try {
                    verified = response.getBoolean("verified");
                    pendingReview = response.getBoolean("pendingReview");
                    // All three booleans are required; if any is missing the listener gets onError
                    // and no status callback.
                    maxAttemptsReached = response.getBoolean("maxAttemptsReached");
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError(new ProtectionException("face verification status response body error", e));
                    }
                    return;
                }
                // Parsing failures are still reported when a listener exists; after a good parse a
                // null listener means there is nothing left to do.
                if (listener == null) {
                    return;
                }
                // Checks run in priority order: pendingReview wins over maxAttemptsReached, which
                // wins over verified; for example verified=true with pendingReview=true yields
                // onPendingReview.
                if (pendingReview) {
                    listener.onPendingReview();
                } else if (maxAttemptsReached) {
                    listener.onMaxAttemptsReached();
                } else if (verified) {
                    listener.onVerified();
                } else {
                    listener.onNotVerified();
                }
            }

            @Override
            void onError(Exception e) {
                if (listener != null) {
                    listener.onError(new ProtectionException("face verification status response error", e));
                }
            }
        });
    }

    /**
     * Flow is SDK check, then initialized and TOS checks, then a logged start event, then the init
     * request. Its response supplies the FaceTec license data and a verification mode; FaceTec is
     * then configured and initialized, and on success the verification GUI is created. Every
     * failure after the start event is logged as passport_verification_error_init and routed
     * through faceHolder.notifyInitError.
     */
    public static void startFaceVerification(final Activity activity, InitCallback callback) throws SdkMissingException {
        try {
            Class.forName("com.facetec.sdk.FaceTecSDK");
        } catch (ClassNotFoundException ignored) {
            throw new SdkMissingException();
        }

        // Created before the checks, but used only by the asynchronous branches below; the early
        // returns call the callback directly.
        final FaceVerificationHolder faceHolder = new FaceVerificationHolder();

        if (!initialized) {
            if (callback != null) {
                callback.onNotInitialized();
            }
            return;
        }
        if (!isTosAccepted(activity)) {
            if (callback != null) {
                callback.onTosIsNotAccepted();
            }
            return;
        }

        String uuidTmp = activity.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE).getString("uuid", "uuid");
        final RequestParams requestParams = new RequestParams(uuidTmp, appId, advertisingId, apiKey, packageName);
        final EventTracker tracker = TrackerFactory.create(activity, requestParams, sdkVersion);
        apiClient.logEvent("passport_verification_started", tracker);

        JSONObject body;
        try {
            body = RequestBuilder.buildFaceInit(requestParams);
        } catch (JSONException ex) {
            ProtectionException error = new ProtectionException("failed to create the face verification init body", ex);
            if (callback != null) {
                callback.onError(error);
            }
            return;
        }

        apiClient.startFaceInit(body.toString(), new ApiClient.JsonCallback() {
            @Override
            void onResponse(JSONObject response) {
                try {
                    // All four fields are required; a missing one throws and is logged and
                    // reported by the catch below as "face verification error".
                    String deviceLicenseKey = response.getString("deviceLicenseKey");
                    String publicFaceMapEncryptionKey = response.getString("publicFaceMapEncryptionKey");
                    String licenseText = response.getString("licenseText");
                    int verificationMode = response.getInt("verificationMode");

                    // Customization is applied before initializeInProductionMode, so the interface
                    // built after a successful start uses it.
                    FaceTecSDK.setCustomization(FaceCustomization.create());
                    FaceTecSDK.initializeInProductionMode(
                            activity,
                            licenseText,
                            deviceLicenseKey,
                            publicFaceMapEncryptionKey,
                            new FaceTecSDK.InitializeCallback() {
                                @Override
                                public void onCompletion(final boolean successful) {
                                    if (successful) {
                                        // The tracker is handed to the holder only on success,
                                        // before the GUI is wired to it, so the holder has it once
                                        // verification runs.
                                        faceHolder.tracker = tracker;
                                        FaceVerificationGui gui = new FaceVerificationGui(activity, verificationMode);
                                        faceHolder.initFaceVerificationGui(activity, gui);
                                        // The same verificationMode from the init response
                                        // configures both the GUI constructor and its network
                                        // step.
                                        gui.onViewCreated(apiClient, requestParams, verificationMode);
                                    } else {
                                        ProtectionException error = new ProtectionException("init was unsuccessful");
                                        apiClient.logError("passport_verification_error_init", tracker, error);
                                        faceHolder.notifyInitError(callback, error);
                                    }
                                }
                            });
                } catch (Exception e) {
                    apiClient.logError("passport_verification_error_init", tracker, e);
                    faceHolder.notifyInitError(callback, new ProtectionException("face verification error", e));
                }
            }

            @Override
            void onError(Exception e) {
                apiClient.logError("passport_verification_error_init", tracker, e);
                faceHolder.notifyInitError(callback, new ProtectionException("Could not init face verification", e));
            }
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Callbacks and listeners
    // ---------------------------------------------------------------------------------------------

    public interface InitListener {
        /**
         * onFinished and postError's onError run on the main thread, while the "already
         * initializing" refusal and non-InitException start errors in initialize call onError on
         * the caller's thread.
         */
        void onFinished();
        void onError(Exception e);
    }

    /**
     * The precondition errors arrive synchronously; every other result comes on the ApiClient
     * callback thread.
     */
    public interface PhoneStatusCallback {
        void onVerified();
        void onNotVerified();
        void onError(Exception e);
    }

    /**
     * Has no invalid-number method; response code 101 arrives as onError with "invalid phone
     * number".
     */
    public interface PhoneVerificationCallback {
        void onSuccess();
        void onAlreadyTaken();
        void onAlreadyVerified();
        void onTooManyAttempts();
        void onInvalidCountryCode();
        void onError(Exception e);
    }

    /**
     * onVerified covers both response codes 200 and 203.
     */
    public interface CodeVerificationCallback {
        void onVerified();
        void onInvalidCode();
        void onMaxAllowedDevicesReached();
        void onTooManyAttempts();
        void onError(Exception e);
    }

    /**
     * onNotInitialized and onTosIsNotAccepted are called synchronously from
     * checkFaceVerificationStatus; the rest come from the status response.
     */
    public interface FaceStatusListener {
        void onVerified();
        void onNotVerified();
        void onPendingReview();
        void onMaxAttemptsReached();
        void onNotInitialized();
        void onTosIsNotAccepted();
        void onError(Exception e);
    }

    /**
     * Only the precondition failures call this directly; later errors reach it through
     * FaceVerificationHolder.notifyInitError.
     */
    public interface InitCallback {
        void onNotInitialized();
        void onTosIsNotAccepted();
        void onError(Exception e);
    }

    /**
     * The chosen value is stored by initialize and its label is read when the create or update
     * account body is built.
     */
    public enum InstallSource {
        ORGANIC("organic"),
        AFFILIATE("affiliate"),
        INCENT("incent"),
        NETWORK("network"),
        NONE("none");

        /**
         * Install source label, sent in account request bodies
         */
        private String label;

        /**
         * Each constant fixes its label once here, and it is read as installSource.label.
         */
        InstallSource(String label) {
            this.label = label;
        }
    }
}
