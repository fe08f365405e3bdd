package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient: holds one container. */
public class ConfigCacheClient {
    private volatile ConfigContainer container;

    /** Stores the container; the task completes with it. */
    public Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public ConfigContainer get() {
        return container;
    }
}
