package api

/** What every GldApi call returns: Retrofit's Response, whose error status does not throw. */
typealias ApiResponse<T> = retrofit2.Response<T>
