/*
 * Has no payload, so receivers learn only that this type was sent.
 */
package com.tordalin.event

class LoginSuccessEvent
