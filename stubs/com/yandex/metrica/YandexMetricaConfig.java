/*
 * Keeps only the API key; no other setting exists.
 */
package com.yandex.metrica;

/** Stand-in for com.yandex.metrica.YandexMetricaConfig. */
public class YandexMetricaConfig {
    final String apiKey;

    YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    /** Stand-in for YandexMetricaConfig.Builder. */
    public static class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
