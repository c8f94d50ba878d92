// Stand-in for the AdGem SDK client (adgem): only the members the app calls.
// One client per process. Once a callback is registered it loads the wall, reporting each loading
// state on the main thread; showing the wall starts an activity intent, and closing it reports
// onOfferWallClosed and starts the next load.
package adgem;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AdGemClient {
    public static final String ACTION_OFFER_WALL = "adgem.action.OFFER_WALL";
    public static final String EXTRA_PLAYER_ID = "player_id";
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 6;

    private static AdGemClient instance;

    private final List<OfferWallCallback> callbacks = new ArrayList<>();
    private PlayerMetadata playerMetadata;
    private int state;
    private boolean shown;

    private AdGemClient() {
    }

    public static synchronized AdGemClient get() {
        if (instance == null) {
            instance = new AdGemClient();
        }
        return instance;
    }

    public void setPlayerMetaData(PlayerMetadata playerMetadata) {
        this.playerMetadata = playerMetadata;
    }

    public void registerOfferWallCallback(OfferWallCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        if (state != STATE_READY) {
            load();
        }
    }

    public boolean isOfferWallReady() {
        return state == STATE_READY && !shown;
    }

    public void showOfferWall(Activity context) {
        shown = true;
        Intent intent = new Intent(ACTION_OFFER_WALL);
        if (playerMetadata != null) {
            intent.putExtra(EXTRA_PLAYER_ID, playerMetadata.playerId);
        }
        context.startActivity(intent);
    }

    /** The user leaves the wall that is shown. */
    public void closeOfferWall() {
        if (!shown) {
            return;
        }
        shown = false;
        for (OfferWallCallback callback : new ArrayList<>(callbacks)) {
            callback.onOfferWallClosed();
        }
        load();
    }

    private void load() {
        setState(STATE_LOADING);
        new Handler(Looper.getMainLooper()).post(() -> setState(STATE_READY));
    }

    private void setState(int newState) {
        state = newState;
        for (OfferWallCallback callback : new ArrayList<>(callbacks)) {
            callback.onOfferWallStateChanged(newState);
        }
    }
}
