package com.google.android.play.core.review;

/** Stand-in for com.google.android.play.core.review.ReviewInfo (the app only holds it in a field). */
public class ReviewInfo {
}
