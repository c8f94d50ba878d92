// Stand-in for the protection SDK's server (the endpoint given to
// io.privonor.protection.ProtectionManager.initialize), which cannot be had. Answers on 127.0.0.1 the
// JSON POSTs that io.privonor.protection.ApiClient sends, from state it keeps: issued challenges,
// accounts by uuid (device, phone, face), logged event names. Tests may change `settings` and the
// accounts. Start with start() (returns the endpoint), stop with shutdown().
package protection;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ProtectionServerStandIn {

    /** Plain settings. */
    public static class Settings {
        /** Paths (e.g. "/register/challenge") answered with HTTP 500. */
        public final Set<String> failingPaths = ConcurrentHashMap.newKeySet();
        /** The code that the "text message" of a phone verification carries. */
        public volatile String smsCode = "123456";
        public volatile int maxPhoneAttempts = 3;
        public volatile int maxCodeAttempts = 3;
        /** Distinct devices that one phone number may be verified on. */
        public volatile int maxDevicesPerPhone = 1;
        public final Set<String> countryCodes = ConcurrentHashMap.newKeySet();
        public volatile int maxFaceAttempts = 3;
        public volatile int verificationMode = 1;

        Settings() {
            countryCodes.addAll(Arrays.asList("1", "7", "44", "49"));
        }
    }

    public static class Account {
        public final String uuid;
        public volatile String deviceId;
        public volatile String hash;
        public volatile String advertisingId;
        public volatile String installSource;
        public volatile int updates;
        /** Verified phone number, or null. */
        public volatile String phone;
        public volatile String pendingPhone;
        public volatile String pendingCode;
        public volatile int phoneAttempts;
        public volatile int codeAttempts;
        public volatile boolean faceVerified;
        public volatile boolean facePendingReview;
        public volatile int faceAttempts;

        public Account(String uuid) {
            this.uuid = uuid;
        }
    }

    public final Settings settings = new Settings();
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Names of the events and errors logged, in order. */
    public final List<String> events = new CopyOnWriteArrayList<>();

    private final Set<Long> challenges = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private final MockWebServer server = new MockWebServer();

    public String start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private synchronized MockResponse handle(RecordedRequest request) {
        String path = request.getPath();
        if (!"POST".equals(request.getMethod()) || path == null) {
            return status(405);
        }
        if (settings.failingPaths.contains(path)) {
            return status(500);
        }
        try {
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            switch (path) {
                case "/register/challenge":
                    long challenge = random.nextLong() & Long.MAX_VALUE;
                    challenges.add(challenge);
                    return json(new JSONObject().put("challenge", challenge));
                case "/account/create":
                case "/account/update":
                    return saveAccount(path.endsWith("create"), body);
                case "/phone/status":
                    return withAccount(body, a -> new JSONObject().put("verified", a.phone != null));
                case "/phone/verification":
                    return withAccount(body, a -> code(sendCode(a, body.optString("countryCode"), body.optString("phoneNumber"))));
                case "/phone/code":
                    return withAccount(body, a -> code(checkCode(a, body.optString("code"))));
                case "/face/status":
                    return withAccount(body, a -> new JSONObject().put("verified", a.faceVerified)
                            .put("pendingReview", a.facePendingReview)
                            .put("maxAttemptsReached", a.faceAttempts >= settings.maxFaceAttempts));
                case "/face/init":
                    return faceInit(body);
                case "/log/event":
                case "/log/error":
                    events.add(body.optString("event"));
                    return json(new JSONObject());
                default:
                    return status(404);
            }
        } catch (JSONException e) {
            return status(400);
        }
    }

    private MockResponse saveAccount(boolean create, JSONObject body) throws JSONException {
        long challenge = body.optLong("challenge", -1);
        String deviceId = body.optString("deviceId");
        String hash = body.optString("hash");
        if (!challenges.remove(challenge) || deviceId.isEmpty() || !hash.matches("[0-9a-f]{64}")) {
            return status(400);
        }
        Account account;
        if (create) {
            account = new Account(UUID.randomUUID().toString());
            accounts.put(account.uuid, account);
        } else {
            account = accounts.get(body.optString("uuid"));
            if (account == null) {
                return status(404);
            }
            account.updates++;
        }
        account.deviceId = deviceId;
        account.hash = hash;
        account.advertisingId = body.optString("advertisingId", null);
        account.installSource = body.optString("installSource", null);
        return json(new JSONObject().put("uuid", account.uuid));
    }

    /** 100 sent, 101 invalid number, 102 already verified, 103 taken, 104 too many attempts, 105 bad country code. */
    private int sendCode(Account account, String countryCode, String phoneNumber) {
        if (account.phone != null) return 102;
        if (++account.phoneAttempts > settings.maxPhoneAttempts) return 104;
        if (!settings.countryCodes.contains(countryCode.replace("+", ""))) return 105;
        if (!phoneNumber.matches("\\d{4,15}")) return 101;
        String phone = "+" + countryCode.replace("+", "") + phoneNumber;
        if (devicesWith(phone, account) >= settings.maxDevicesPerPhone) return 103;
        account.pendingPhone = phone;
        account.pendingCode = settings.smsCode;
        account.codeAttempts = 0;
        return 100;
    }

    /** 200 verified, 201 invalid code, 202 too many attempts, 203 already verified, 204 device limit. */
    private int checkCode(Account account, String code) {
        if (account.phone != null) return 203;
        if (account.pendingCode == null) return 201;
        if (++account.codeAttempts > settings.maxCodeAttempts) return 202;
        if (!account.pendingCode.equals(code)) return 201;
        if (devicesWith(account.pendingPhone, account) >= settings.maxDevicesPerPhone) return 204;
        account.phone = account.pendingPhone;
        account.pendingPhone = null;
        account.pendingCode = null;
        return 200;
    }

    private long devicesWith(String phone, Account except) {
        return accounts.values().stream()
                .filter(a -> a != except && phone.equals(a.phone))
                .map(a -> a.deviceId).distinct().count();
    }

    private MockResponse faceInit(JSONObject body) throws JSONException {
        Account account = accounts.get(body.optString("uuid"));
        if (account == null) {
            return status(404);
        }
        if (account.faceAttempts >= settings.maxFaceAttempts) {
            return status(403);
        }
        account.faceAttempts++;
        // No FaceTec licence can be had here: the licence text and keys stay empty.
        return json(new JSONObject().put("deviceLicenseKey", "")
                .put("publicFaceMapEncryptionKey", "")
                .put("licenseText", "")
                .put("verificationMode", settings.verificationMode));
    }

    private interface AccountAnswer {
        JSONObject answer(Account account) throws JSONException;
    }

    private MockResponse withAccount(JSONObject body, AccountAnswer answer) throws JSONException {
        Account account = accounts.get(body.optString("uuid"));
        return account == null ? status(404) : json(answer.answer(account));
    }

    private static JSONObject code(int code) throws JSONException {
        return new JSONObject().put("code", code);
    }

    private static MockResponse json(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static MockResponse status(int code) {
        return new MockResponse().setResponseCode(code).setBody("{}");
    }
}
