package com.prisazo.truename.activity;

import android.os.Bundle;

import com.prisazo.truename.R;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen after a call ends; AppOpenManger shows no app-open ad over it.
 */
public class AfterCallEndActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_call_end);
        findViewById(R.id.after_call_close).setOnClickListener(v -> finish());
    }
}
