package com.quabevo.h5sdk.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The environment name as SharedPrefsStorage stores it: a JSON object {"env": name}.
 */
public class EnvironmentBean implements Serializable {
    /**
     * The annotation fixes the JSON key, so the field can be renamed without breaking stored
     * values.
     */
    @SerializedName("env")
    private String env;

    public void setEnv(String env) {
        this.env = env;
    }
}
