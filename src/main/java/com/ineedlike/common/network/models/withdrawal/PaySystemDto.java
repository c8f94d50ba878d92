/*
 * Gson model of one pay system, as listed in WithdrawalProfileDto.getPaySystems(). Primitive
 * fields read 0 or false when their key is absent, while name, label, minSum, meta and texts may
 * be null. Only getTexts replaces a null with an empty map. The nested PaySystemMetaDto is a
 * separate Gson model reached through getMeta.
 */
package com.ineedlike.common.network.models.withdrawal;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Map;

/**
 * A pay system the user can withdraw to: its name and limit, whether it needs an account name,
 * its help links (meta) and the screen texts shown while it is chosen.
 */
public class PaySystemDto {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("label")
    private String label;

    @SerializedName("limit")
    private double limit;

    /**
     * Boxed, unlike limit, so an absent minimum is null rather than 0; callers must check it
     * before unboxing.
     */
    @SerializedName("min_sum")
    private Double minSum;

    @SerializedName("needs_account")
    private boolean needsAccount;

    @SerializedName("automatic")
    private boolean automatic;

    @SerializedName("meta")
    private PaySystemMetaDto meta;

    /**
     * Values are untyped: Gson fills them with whatever JSON types the answer holds, such as
     * strings, numbers or nested maps.
     */
    @SerializedName("texts")
    private Map<String, Object> texts;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public double getLimit() {
        return limit;
    }

    public Double getMinSum() {
        return minSum;
    }

    public boolean needsAccount() {
        return needsAccount;
    }

    public boolean isAutomatic() {
        return automatic;
    }

    public PaySystemMetaDto getMeta() {
        return meta;
    }

    /** The screen texts by message key; empty, never null, when the answer had none. */
    public Map<String, Object> getTexts() {
        // The fallback comes from Collections.emptyMap, which rejects writes, so callers should
        // only read the result.
        return texts != null ? texts : Collections.<String, Object>emptyMap();
    }

    /**
     * Where the help for a pay system is: type "url" or "composed" (the tips) or "xml" (the
     * theme's tip), with an optional page url and video.
     */
    public static class PaySystemMetaDto {
        @SerializedName("type")
        private String type;

        @SerializedName("video")
        private String video;

        @SerializedName("url")
        private String url;

        public String getType() {
            return type;
        }

        public String getVideo() {
            return video;
        }

        public String getUrl() {
            return url;
        }
    }
}
