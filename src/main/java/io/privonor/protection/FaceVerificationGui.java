/*
 * A view built in code: a white full-screen frame with a centred column holding a title, a hint
 * and a close button. onViewCreated gives it the ApiClient and a tracker. close then logs an event
 * and detaches the view from its parent.
 */
package io.privonor.protection;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Full-screen face verification screen laid over the host activity; its close button removes it.
 */
final class FaceVerificationGui extends FrameLayout {

    private ApiClient apiClient;
    private EventTracker tracker;

    FaceVerificationGui(Activity activity, int verificationMode) {
        super(activity);
        setBackgroundColor(Color.WHITE);
        setClickable(true); // keeps touches from the screen below

        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);

        TextView title = new TextView(activity);
        title.setTextColor(Color.BLACK);
        title.setTextSize(20);
        // 20 is in scaled pixels, the unit setTextSize uses by default.
        title.setGravity(Gravity.CENTER);
        title.setText("Face verification (mode " + verificationMode + ")");
        column.addView(title);

        TextView hint = new TextView(activity);
        hint.setTextColor(Color.DKGRAY);
        hint.setGravity(Gravity.CENTER);
        hint.setText("Hold the phone at eye level and look at the camera.");
        column.addView(hint);

        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> close());
        column.addView(close);

        // Only the column is centred, and it is only as tall as its content inside the full-screen
        // frame.
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Must run before close for the close event to be logged; without it, close only removes the
     * view.
     */
    void onViewCreated(ApiClient apiClient, RequestParams requestParams, int verificationMode) {
        this.apiClient = apiClient;
        this.tracker = TrackerFactory.create(getContext(), requestParams, null);
        tracker.track("verificationMode", String.valueOf(verificationMode));
    }

    private void close() {
        if (apiClient != null) {
            apiClient.logEvent("passport_verification_closed", tracker);
        }
        // A detached view has no parent, and nothing is removed then.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
