package com.ineedlike.common.network.models.main;

import com.ineedlike.common.network.models.base.AppConfigBaseResponse;

/** The answer to the settings request. */
public class AppConfigResponse extends AppConfigBaseResponse {
}
