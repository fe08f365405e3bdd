package com.androidnetworking.common;

/** Stand-in for com.androidnetworking.common.Priority. */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
