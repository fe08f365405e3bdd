package com.yandex.metrica;

/** Stand-in for com.yandex.metrica.IReporter. */
public interface IReporter {
    void reportEvent(String eventName);
}
