package com.pridazo.qqx.model.request;

/**
 * The body of device/get-fingerprint.
 * No caller fills a field of it yet.
 */
public class FingerprintRequest {

}
