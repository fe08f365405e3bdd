package com.prisazo.truename.callertheme.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One group of the themes API reply: {"conf": [theme, ...]}. */
public class Datum {
    @SerializedName("conf")
    private List<Theme> conf;

    public List<Theme> getConf() {
        return conf;
    }
}
