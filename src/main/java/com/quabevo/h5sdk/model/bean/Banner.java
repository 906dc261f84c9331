package com.quabevo.h5sdk.model.bean;

import java.io.Serializable;

/**
 * An image entry of WordsConfig.PageWords; nothing in the SDK reads its fields.
 */
public class Banner implements Serializable {
}
