package com.prisazo.truename.utils;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.prisazo.truename.R;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A small guide shown over a settings screen: tells the user which setting to allow, named by
 * the "permission name" extra (a settings action). "Got it" closes it.
 */
public class ActGuildPermission extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_permission);
        ((TextView) findViewById(R.id.guide_title)).setText(getGuideTitle());
        String permission = getIntent().getStringExtra("permission name");
        String setting = Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(permission)
                ? getString(R.string.guide_overlay) : permission;
        ((TextView) findViewById(R.id.guide_text)).setText(getString(R.string.guide_text, setting, getString(R.string.app_name)));
        findViewById(R.id.guide_ok).setOnClickListener(v -> finish());
    }

    public int getGuideTitle() {
        return R.string.guide_title;
    }
}
