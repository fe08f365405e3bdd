/*
 * Gson maps the data array of the themes API reply into a list of Datum groups.
 */
package com.prisazo.truename.callertheme.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The themes API reply: {"data": [...]}. */
public class Main {
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
