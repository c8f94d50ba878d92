// Stand-in for the AdGem SDK's player metadata (adgem): only the members the app calls.
package adgem;

public final class PlayerMetadata {
    public final String playerId;

    private PlayerMetadata(String playerId) {
        this.playerId = playerId;
    }

    public static final class Builder {
        private String playerId;

        public Builder setPlayerId(String playerId) {
            this.playerId = playerId;
            return this;
        }

        public PlayerMetadata build() {
            return new PlayerMetadata(playerId);
        }
    }
}
