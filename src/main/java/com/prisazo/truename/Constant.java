/*
 * Exposes six string getters implemented in native code; the static block loads native-lib when
 * the class is first initialised, before any getter can run.
 */
package com.prisazo.truename;

import java.util.ArrayList;

public class Constant {
    public static native String getAds();

    public static native String getAuth();

    public static native String gettype();

    public static native String geturlss();

    public static native String getuserAgent();

    public static native String getversion();

    static {

        System.loadLibrary("native-lib");
        new ArrayList<>();
    }
}
