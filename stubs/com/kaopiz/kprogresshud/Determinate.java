package com.kaopiz.kprogresshud;

/** Stand-in for com.kaopiz.kprogresshud.Determinate. */
public interface Determinate {
    void setProgress(int progress);
}
