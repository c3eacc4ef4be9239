/*
 * Holds a list of scope names and a note; generate returns a fresh instance with four fixed scopes
 * and a constant note.
 */
package com.tordalin.http.bean

data class LoginRequestModel(
    val scopes: List<String>,
    val note: String
) {
    companion object {
        fun generate(): LoginRequestModel {
            return LoginRequestModel(
                listOf("user", "repo", "gist", "notifications"),
                "com.tordalin"
            )
        }
    }
}
