package com.tordalin.entity

/*
            "growfuture" : false,
            "perfectrelation" : false,
*/
data class HomePoint(
	var growfuture: Boolean = false,
	var perfectrelation: Boolean = false
)
