/*
 * A mutable holder filled in three ways: from the stored JSON, from the backend answer by
 * UserManager.updateProfile, and by direct setter calls. load combines two stored values, the
 * profile JSON and the separate psId entry, and the last login's choice overrides the id kept in
 * the profile.
 */
package profile;

import com.ineedlike.common.network.models.withdrawal.PaySystemDto;

import java.util.List;

import prefs.Prefs;

/**
 * The user as the withdrawal screen shows it: balance (in hundredths), status, the amount needed
 * to withdraw, the pay systems and the chosen one, and the account name.
 */
public class UserProfile {
    private Long balance;
    private String withdrawalThreshold;
    private String status;
    private String gameName;
    /**
     * -1 means no pay system is chosen. A new profile has -1, and so does a JSON-loaded profile
     * that lacks this field.
     */
    private long paySystemId = -1L;
    private String account;
    private List<PaySystemDto> paySystems;

    /**
     * The stored profile (an empty one when none is stored), with the pay system id that the last
     * login sent: that choice holds until the next profile load.
     */
    public static UserProfile load() {
        UserProfile profile = Prefs.user.getProfile();
        if (profile == null) {
            // An empty profile has every field null except paySystemId, which is -1.
            profile = new UserProfile();
        }
        // Null only when the key was never written. A stored -1 still overrides: a profile stored
        // with id 7 and a psId of -1 loads with -1.
        Long psId = Prefs.psId.getLong();
        if (psId != null) {
            profile.paySystemId = psId;
        }
        return profile;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public String getWithdrawalThreshold() {
        return withdrawalThreshold;
    }

    public void setWithdrawalThreshold(String withdrawalThreshold) {
        this.withdrawalThreshold = withdrawalThreshold;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    /** -1 when no pay system is chosen. */
    public long getPaySystemId() {
        return paySystemId;
    }

    public void setPaySystemId(long paySystemId) {
        this.paySystemId = paySystemId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public List<PaySystemDto> getPaySystems() {
        return paySystems;
    }

    public void setPaySystems(List<PaySystemDto> paySystems) {
        this.paySystems = paySystems;
    }
}
