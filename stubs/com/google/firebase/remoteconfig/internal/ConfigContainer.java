package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer. */
public class ConfigContainer {
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    /** The key to value configs. */
    public final JSONObject configs;

    /**
     * Only a copy of configs is kept; the other arguments are dropped here.
     */
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization)
            throws JSONException {
        this.configs = new JSONObject(configs.toString());
    }
}
