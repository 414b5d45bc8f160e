/*
 * Four named request states; this enum defines no order or transitions.
 */
package com.dornezo.tv.data.remote

enum class Status {
    INITIATE,
    SUCCESS,
    ERROR,
    LOADING
}
