package com.tordalin.entity

/**
 * The User block of DataC; no field of it is read.
 */
class Users
