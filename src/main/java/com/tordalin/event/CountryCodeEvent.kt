/*
 * Carries two required, immutable strings: an area code and a page name.
 */
package com.tordalin.event

class CountryCodeEvent(val areaCode : String, val pageName : String)
