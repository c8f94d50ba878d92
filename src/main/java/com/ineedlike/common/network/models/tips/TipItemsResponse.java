package com.ineedlike.common.network.models.tips;

import com.ineedlike.common.network.models.base.BaseResponse;

/** An answer of the backend that no screen here reads beyond its error. */
public class TipItemsResponse extends BaseResponse {
}
