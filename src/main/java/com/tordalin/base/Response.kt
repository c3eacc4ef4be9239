package com.tordalin.base

class Response<T>{
    /**
     * Status starts at 0; Message and Data stay null until assigned.
     */
    var Status = 0
    var Message: String? = null
    var Data: T? = null
}
