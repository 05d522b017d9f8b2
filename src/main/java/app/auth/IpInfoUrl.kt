package app.auth

import app.di.ApiFactory

/**
 * Where AuthApi.getIpInfoIo asks for the IP info: the ipinfo.io path (/json) on the API host, so
 * that, like every other call, it goes to the host the brisavio.api.url setting names.
 */
internal fun ipInfoUrl(): String = ApiFactory.baseUrl.trimEnd('/') + "/json"
