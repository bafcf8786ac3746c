package com.pelreren.pulsebeating.component.data

import app.request.BaseRequest

/**
 * The JSON body of every call: {"data": <params>}.
 */
class BaseRequestBody<T>(data: T) : BaseRequest<T>(data)
