package com.quabevo.h5sdk.model.bean;

import java.io.Serializable;

/**
 * The answer of device/get-fingerprint; nothing in the SDK reads it.
 */
public class DeviceFingerResult implements Serializable {
}
