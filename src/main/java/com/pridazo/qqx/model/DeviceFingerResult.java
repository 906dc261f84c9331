package com.pridazo.qqx.model;

/**
 * The answer to a device fingerprint report.
 * No caller reads a field of it yet.
 */
public class DeviceFingerResult {

}
