/*
 * Fallback version that getDeviceVersion returns when the device code does not split into four
 * parts.
 */
@file:JvmName("DeviceEntityKt")

package com.talmevia.pillcalendar.model.entry

internal const val DEFAULT_DEVICE_VERSION = "AXI-2342"
