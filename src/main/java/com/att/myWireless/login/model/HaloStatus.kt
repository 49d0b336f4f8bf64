/*
 * Maps each status to the lowercase string carried in value.
 */
package com.att.myWireless.login.model

enum class HaloStatus(val value: String) {

    SUCCESS("success"),
    FAILURE("failure"),
    CANCELLED("cancelled");
}
