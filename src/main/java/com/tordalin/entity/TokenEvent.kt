/*
 * Class with no fields or methods; an instance carries nothing beyond its type.
 */
package com.tordalin.entity

class TokenEvent
