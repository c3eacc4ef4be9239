/*
 * Argument key under which the caller passes its page name.
 */
package com.tordalin.ui.login

const val COUNTRY_CODE_TAG = "CountryCodeTag"
