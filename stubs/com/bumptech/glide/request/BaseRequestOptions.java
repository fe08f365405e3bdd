package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for com.bumptech.glide.request.BaseRequestOptions; the loader keeps no cache, so the options only chain. */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {

    @SuppressWarnings("unchecked")
    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T skipMemoryCache(boolean skip) {
        return (T) this;
    }
}
