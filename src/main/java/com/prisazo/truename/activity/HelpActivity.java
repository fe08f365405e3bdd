package com.prisazo.truename.activity;

import android.os.Bundle;

import com.prisazo.truename.R;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The help screen of the main screen's menu: how to search, set the dialer and apply a theme.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        findViewById(R.id.help_back).setOnClickListener(v -> finish());
    }
}
