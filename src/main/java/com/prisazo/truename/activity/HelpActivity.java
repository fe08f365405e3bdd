package com.prisazo.truename.activity;

import android.os.Bundle;

import com.prisazo.truename.R;

/**
 * The help screen of the main screen's menu: how to search, set the dialer and apply a theme.
 */
public class HelpActivity extends g.b.c.h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        findViewById(R.id.help_back).setOnClickListener(v -> finish());
    }
}
