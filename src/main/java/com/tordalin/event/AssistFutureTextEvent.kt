/*
 * Holds one immutable string, which is empty when the constructor gets no argument.
 */
package com.tordalin.event

class AssistFutureTextEvent (val content : String = "")
