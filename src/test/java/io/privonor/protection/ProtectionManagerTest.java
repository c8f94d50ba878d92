/*
 * Drives the static protection manager against a local HTTP server whose accounts, settings and
 * event log the tests read and change directly. Tests run in name order, so calls made before any
 * initialization come first and later tests build on the static initialized state, while
 * preferences start fresh in each test. Every callback lands in one Recorder queue as a short
 * string. next() runs the main looper until an event arrives, and initWithTerms prepares an
 * initialized account with terms accepted.
 */
package io.privonor.protection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import protection.ProtectionServerStandIn;

/** ProtectionManager keeps static state: a_ runs first, before any init succeeds. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProtectionManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ProtectionServerStandIn server = new ProtectionServerStandIn();
    private final Recorder r = new Recorder();
    private String endpoint;

    @Before
    public void setUp() throws Exception {
        endpoint = server.start();
        ProtectionManager.setApiKey("key");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void a_callsRefusedBeforeInit() throws Exception {
        // Terms are accepted first, so the only refusal left is the missing initialization.
        ProtectionManager.setTosAccepted(context, true);
        ProtectionManager.checkPhoneVerificationStatus(context, r);
        ProtectionManager.checkPhoneVerification(context, "49", "15551234", r);
        ProtectionManager.verifyPhoneCode(context, "123456", r);
        ProtectionManager.checkFaceVerificationStatus(context, r);
        ProtectionManager.startFaceVerification(Robolectric.buildActivity(Activity.class).setup().get(), r);
        // The list is read at once, without next(), because these refusals reach the callbacks
        // synchronously. The phone calls report them as errors and the face calls through
        // onNotInitialized.
        assertEquals("[error:not initialized, error:not initialized, error:not initialized, notInitialized, notInitialized]",
                r.events.toString());
    }

    @Test
    public void b_initCreatesThenUpdatesAndRefusesWhileRunning() throws Exception {
        // The second call arrives while the first is still running and is refused at once. Its
        // error therefore precedes the first call's finish, which is delivered on the main thread.
        ProtectionManager.initialize(context, endpoint, "app", "1.0", ProtectionManager.InstallSource.ORGANIC, r);
        ProtectionManager.initialize(context, endpoint, "app", "1.0", ProtectionManager.InstallSource.ORGANIC, r);
        assertEquals("error:already initializing", next());
        assertEquals("finished on main", next());
        // The first run stores a uuid and the create-finished flag, and the server account records
        // the install source in lower case.
        String uuid = prefs().getString("uuid", null);
        assertTrue(prefs().getBoolean("create-finished", false));
        assertEquals("organic", server.accounts.get(uuid).installSource);

        // A second initialization with the stored uuid updates that account instead of creating
        // one, leaving one account with one update.
        init();
        assertEquals(1, server.accounts.size());
        assertEquals(1, server.accounts.get(uuid).updates);
        assertTrue(server.events.contains("init_success"));
    }

    @Test
    public void c_serverErrorEndsInitThenInitRuns() throws Exception {
        // Failing the register challenge path makes initialize end through onError; clearing it
        // lets the next run finish normally.
        server.settings.failingPaths.add("/register/challenge");
        ProtectionManager.initialize(context, endpoint, "app", "1.0", ProtectionManager.InstallSource.NONE, r);
        assertEquals("error:Could not get register challenge", next());
        server.settings.failingPaths.clear();
        init();
    }

    @Test
    public void d_termsFlagPersistsAndGuardsCalls() throws Exception {
        // The flag set in a_ is gone because preferences are fresh per test, while initialization
        // from earlier tests still holds. These calls are therefore refused for terms rather than
        // for init.
        assertFalse(ProtectionManager.isTosAccepted(context));
        ProtectionManager.checkPhoneVerificationStatus(context, r);
        ProtectionManager.checkPhoneVerification(context, "49", "15551234", r);
        ProtectionManager.verifyPhoneCode(context, "1", r);
        ProtectionManager.checkFaceVerificationStatus(context, r);
        assertEquals("[error:tos not accepted, error:tos not accepted, error:tos not accepted, tosNotAccepted]",
                r.events.toString());
        ProtectionManager.setTosAccepted(context, true);
        assertTrue(prefs().getBoolean("tos-accepted", false));
        assertTrue(ProtectionManager.isTosAccepted(context));
    }

    @Test
    public void e_phoneAndCodeVerificationFollowServerCodes() throws Exception {
        ProtectionServerStandIn.Account account = initWithTerms();
        // An empty code is refused before any request, so its error is already queued and poll()
        // takes it directly.
        ProtectionManager.verifyPhoneCode(context, "", r);
        assertEquals("error:empty validation code supplied", r.events.poll());
        ProtectionManager.checkPhoneVerificationStatus(context, r);
        assertEquals("notVerified", next());
        assertEquals("invalidCountryCode", phone("999", "15551234"));
        assertEquals("error:invalid phone number", phone("49", "12"));
        // Country code and number are joined, so "49" and "15551234" become "+4915551234", the
        // form stored on accounts below.
        assertEquals("success", phone("49", "15551234"));
        assertEquals("invalidCode", code("000000"));
        assertEquals("verified", code(server.settings.smsCode));
        ProtectionManager.checkPhoneVerificationStatus(context, r);
        assertEquals("verified", next());
        assertEquals("alreadyVerified", phone("49", "15551234"));
        assertEquals("verified", code("123456")); // 203

        // With the phone cleared the account may ask again, but the attempts from the calls above
        // bring a refusal. Resetting phoneAttempts lets the next checks through.
        account.phone = null;
        assertEquals("tooManyAttempts", phone("49", "15550000"));
        account.phoneAttempts = 0;
        ProtectionServerStandIn.Account other = new ProtectionServerStandIn.Account("other");
        other.deviceId = "other-device";
        other.phone = "+4915551234";
        server.accounts.put(other.uuid, other);
        // Another account on another device already holds this number, so the check is refused as
        // taken.
        assertEquals("alreadyTaken", phone("49", "15551234"));
        assertEquals("success", phone("49", "15557777"));
        other.phone = "+4915557777";
        // Once the other account holds the number just requested, the code step answers with the
        // device limit. A code-attempt limit of zero then refuses any code.
        assertEquals("maxAllowedDevices", code("123456"));
        server.settings.maxCodeAttempts = 0;
        assertEquals("tooManyAttempts", code("123456"));
    }

    @Test
    public void f_faceStatusFollowsServerState() throws Exception {
        ProtectionServerStandIn.Account account = initWithTerms();
        // Each flag set below outranks the one before: the attempt limit wins over verified, and
        // pending review wins over both.
        assertEquals("notVerified", faceStatus());
        account.faceVerified = true;
        assertEquals("verified", faceStatus());
        account.faceAttempts = server.settings.maxFaceAttempts;
        assertEquals("maxAttempts", faceStatus());
        account.facePendingReview = true;
        assertEquals("pendingReview", faceStatus());
    }

    @Test
    public void g_faceVerificationEndsInTheLicenceRefusalOrTheServersRefusal() throws Exception {
        ProtectionServerStandIn.Account account = initWithTerms();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProtectionManager.startFaceVerification(activity, r);
        // The server counts the attempt, yet the face step still ends in an error.
        assertEquals("error:init was unsuccessful", next());
        assertEquals(1, account.faceAttempts);

        account.faceAttempts = server.settings.maxFaceAttempts;
        ProtectionManager.startFaceVerification(activity, r);
        // At the attempt limit the start is refused, and that single error is the only callback.
        assertEquals("error:Could not init face verification", next());
        assertTrue(r.events.isEmpty());
    }

    private ProtectionServerStandIn.Account initWithTerms() throws Exception {
        init();
        ProtectionManager.setTosAccepted(context, true);
        return server.accounts.get(prefs().getString("uuid", null));
    }

    private void init() throws Exception {
        ProtectionManager.initialize(context, endpoint, "app", "1.0", ProtectionManager.InstallSource.ORGANIC, r);
        assertEquals("finished on main", next());
    }

    private String phone(String country, String number) throws Exception {
        ProtectionManager.checkPhoneVerification(context, country, number, r);
        return next();
    }

    private String code(String code) throws Exception {
        ProtectionManager.verifyPhoneCode(context, code, r);
        return next();
    }

    private String faceStatus() throws Exception {
        ProtectionManager.checkFaceVerificationStatus(context, r);
        return next();
    }

    private android.content.SharedPreferences prefs() {
        return context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE);
    }

    /**
     * Running the main looper delivers posted callbacks; the short sleep gives the network threads
     * time to answer.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    private String next() throws Exception {
        // Waits up to 1000 rounds of idle() before giving up, so at least 1000 × 10 ms, about ten
        // seconds, of sleeping.
        for (int i = 0; i < 1000 && r.events.isEmpty(); i++) {
            idle();
        }
        // A zero timeout makes poll return at once, null if the queue is still empty.
        String event = r.events.poll(0, TimeUnit.MILLISECONDS);
        if (event == null) throw new AssertionError("no callback");
        return event;
    }

    /**
     * One object serves as every listener and callback, so all results share one ordered queue.
     */
    private static class Recorder implements ProtectionManager.InitListener, ProtectionManager.PhoneStatusCallback,
            ProtectionManager.PhoneVerificationCallback, ProtectionManager.CodeVerificationCallback,
            ProtectionManager.FaceStatusListener, ProtectionManager.InitCallback {
        final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();

        /**
         * Records whether the finish ran on the main looper, which init() requires.
         */
        public void onFinished() { events.add(Looper.myLooper() == Looper.getMainLooper() ? "finished on main" : "finished"); }
        public void onError(Exception e) { events.add("error:" + e.getMessage()); }
        public void onVerified() { events.add("verified"); }
        public void onNotVerified() { events.add("notVerified"); }
        public void onSuccess() { events.add("success"); }
        public void onAlreadyTaken() { events.add("alreadyTaken"); }
        public void onAlreadyVerified() { events.add("alreadyVerified"); }
        public void onTooManyAttempts() { events.add("tooManyAttempts"); }
        public void onInvalidCountryCode() { events.add("invalidCountryCode"); }
        public void onInvalidCode() { events.add("invalidCode"); }
        public void onMaxAllowedDevicesReached() { events.add("maxAllowedDevices"); }
        public void onPendingReview() { events.add("pendingReview"); }
        public void onMaxAttemptsReached() { events.add("maxAttempts"); }
        public void onNotInitialized() { events.add("notInitialized"); }
        public void onTosIsNotAccepted() { events.add("tosNotAccepted"); }
    }
}
