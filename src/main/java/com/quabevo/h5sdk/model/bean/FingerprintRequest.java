package com.quabevo.h5sdk.model.bean;

import java.io.Serializable;

/**
 * The body of device/get-fingerprint; no caller in the SDK builds one yet.
 */
public class FingerprintRequest implements Serializable {
}
