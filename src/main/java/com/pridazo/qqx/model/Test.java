/*
 * Maps the single JSON key "key" onto a public String field that Gson sets directly.
 */
package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

public class Test {
    @SerializedName("key")
    public String key;
}
