package com.prisazo.truename.utils;

import com.prisazo.truename.R;

/**
 * The guide shown over the vendor's auto-start screen.
 */
public class ActAutoStartGuildPermission extends ActGuildPermission {

    @Override
    public int getGuideTitle() {
        return R.string.guide_auto_start_title;
    }
}
