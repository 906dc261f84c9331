package com.quabevo.h5sdk.model.bean;

import java.io.Serializable;

/**
 * The answer of user/get-token; nothing in the SDK reads it.
 */
public class TokenBean implements Serializable {
}
