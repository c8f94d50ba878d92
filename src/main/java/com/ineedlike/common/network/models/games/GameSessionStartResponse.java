package com.ineedlike.common.network.models.games;

import com.ineedlike.common.network.models.base.BaseResponse;

/** An answer of the backend that no screen here reads beyond its error. */
public class GameSessionStartResponse extends BaseResponse {
}
