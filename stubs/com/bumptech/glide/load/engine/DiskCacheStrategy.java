package com.bumptech.glide.load.engine;

/** Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy; the loader keeps no cache. */
public class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
}
