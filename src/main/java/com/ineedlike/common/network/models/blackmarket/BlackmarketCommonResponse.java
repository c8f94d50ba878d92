/*
 * Gson model holding only the top list. Unlike most answers here, it does not extend BaseResponse,
 * so no error fields are read from it.
 */
package com.ineedlike.common.network.models.blackmarket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the black-market endpoints; it holds the top list (null when the server sends none).
 */
public class BlackmarketCommonResponse {
    @SerializedName("top")
    private List<BlackmarketTopItemDto> top;

    public List<BlackmarketTopItemDto> getTop() {
        return top;
    }
}
