package cn.zenbedex.android.collector;

/**
 * Ordinals follow declaration order, so inserting a constant shifts every later ordinal.
 */
public enum VendorType {
    UNKNOWN,
    OAID_SERVICE,
    AIDL,
    AIDL_ALT,
    PROVIDER,
    PROVIDER_ALT,
    PROVIDER_ID,
    PROVIDER_READER,
    SERVICE,
    SERVICE_BASE,
    REFLECT,
    INTENT,
    WRAPPER,
    WRAPPER_ALT,
    FALLBACK,
    SIGNATURE,
    SIGNATURE_ALT
}
