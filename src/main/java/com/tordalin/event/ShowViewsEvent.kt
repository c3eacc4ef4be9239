/*
 * Unlike the other show events, show has no default here and must always be given.
 */
package com.tordalin.event

class ShowViewsEvent (val show: Boolean)
