/*
 * Empty class used as a pure signal, carrying no payload at all.
 */
package com.tordalin.event

class BookEvent
