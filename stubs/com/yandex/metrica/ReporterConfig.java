/*
 * Keeps just the API key and whether logs are on.
 */
package com.yandex.metrica;

/** Stand-in for com.yandex.metrica.ReporterConfig. */
public class ReporterConfig {
    final String apiKey;
    final boolean logs;

    ReporterConfig(String apiKey, boolean logs) {
        this.apiKey = apiKey;
        this.logs = logs;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    /** Stand-in for ReporterConfig.Builder. */
    public static class Builder {
        private final String apiKey;
        private boolean logs;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public ReporterConfig build() {
            return new ReporterConfig(apiKey, logs);
        }
    }
}
