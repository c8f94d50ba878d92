// Stand-in for the AdGem SDK's offer wall callback (adgem): only the members the app implements.
package adgem;

public interface OfferWallCallback {
    /** The wall's loading state changed; {@link AdGemClient#STATE_READY} means it can be shown. */
    void onOfferWallStateChanged(int loadingState);

    void onOfferWallReward(int rewardAmount);

    void onOfferWallClosed();
}
