package com.quabevo.h5sdk.model.bean;

import java.io.Serializable;

/**
 * The answer of before/credit/applyAndDecision; the SDK only checks that the call succeeded.
 */
public class OcrReport implements Serializable {
}
