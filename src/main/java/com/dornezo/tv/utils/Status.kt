package com.dornezo.tv.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
