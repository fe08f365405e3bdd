package com.prisazo.truename.callertheme;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import app.theme.preview.DefaultDialerRequester;
import app.theme.preview.DeleteResultListener;
import app.theme.preview.DownloadProgressListener;
import app.theme.preview.RingtoneChoiceListener;
import app.theme.preview.ThemeDownloadHandler;
import app.theme.preview.ThemeAppliedToast;
import app.theme.preview.ThemeNotAppliedToast;
import app.update.AppConfig;

import com.androidnetworking.common.ANRequest;
import app.update.DefaultDialerDialog;
import app.update.DownloadDialog;

import com.google.gson.Gson;
import com.prisazo.truename.R;
import com.prisazo.truename.callertheme.model.Theme;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;

/**
 * Preview of one caller theme (its JSON in the "theme" extra): Download fetches the theme's video
 * into the theme directory with a progress HUD; Apply, once this app is the default dialer,
 * offers the ringtone choice and makes the theme the one calls show.
 */
public class PreviewThemeActivity extends AppCompatActivity {
    public Theme theme;
    /** The theme's video in AppConfig.getThemeDirectory, named after its uniqid. */
    public File themeFile;
    public boolean themeDownloaded;
    public DownloadDialog downloadDialog;
    public ProgressDialog loadingDialog;

    public ImageView thumbnail;
    public VideoView videoView;
    public Button downloadButton;
    public Button applyButton;

    /** Result of a delete request for the theme's media. */
    public ActivityResultLauncher<Intent> deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DeleteResultListener(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_theme);
        theme = new Gson().fromJson(getIntent().getStringExtra("theme"), Theme.class);
        themeFile = new File(AppConfig.getThemeDirectory(this), theme.getUniqid() + ".mp4");
        themeDownloaded = themeFile.exists();
        downloadDialog = new DownloadDialog(this);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.preview_applying));
        loadingDialog.setCancelable(false);

        thumbnail = findViewById(R.id.preview_thumbnail);
        videoView = findViewById(R.id.preview_video);
        downloadButton = findViewById(R.id.btn_download);
        applyButton = findViewById(R.id.btn_apply);
        ((TextView) findViewById(R.id.preview_name)).setText(theme.getName());
        Glide.with(this).load(theme.getMaterial().getSmallImageUrl()).into(thumbnail);
        findViewById(R.id.preview_back).setOnClickListener(v -> finish());
        downloadButton.setOnClickListener(v -> downloadTheme());
        applyButton.setOnClickListener(v -> applyTheme());
        onDownloadFinished();
    }

    /** Fetches the theme's video into themeFile; ThemeDownloadHandler finishes up. */
    public void downloadTheme() {
        downloadDialog.show();
        new ANRequest<Void>(new ANRequest.DownloadBuilder(theme.getMaterial().getVideoUrl(), AppConfig.getThemeDirectory(this), themeFile.getName()))
                .startDownload(new DownloadProgressListener(this), new ThemeDownloadHandler(this));
    }

    /** Shows Download or Apply by whether the video is there, and plays it when it is. */
    public void onDownloadFinished() {
        boolean downloaded = themeFile.exists();
        downloadButton.setVisibility(downloaded ? View.GONE : View.VISIBLE);
        applyButton.setVisibility(downloaded ? View.VISIBLE : View.GONE);
        if (downloaded) {
            thumbnail.setVisibility(View.GONE);
            videoView.setVideoPath(themeFile.getAbsolutePath());
            videoView.setOnPreparedListener(player -> player.setLooping(true));
            videoView.start();
        }
    }

    /** Applying needs the default dialer; DefaultDialerRequester asks for it, or goes on at once. */
    public void applyTheme() {
        DefaultDialerRequester requester = new DefaultDialerRequester(this);
        if (DefaultDialerRequester.isDefaultDialer(this)) {
            requester.requestDefaultDialer();
        } else {
            DefaultDialerDialog dialog = new DefaultDialerDialog(this, 1);
            dialog.show();
            dialog.listener = requester;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            onDialerReady();
        }
    }

    /** The ringtone choice; RingtoneChoiceListener applies the theme. */
    public void onDialerReady() {
        CharSequence[] items = {"Use Default Ringtone", "Use Current Ringtone"};
        new AlertDialog.Builder(this)
                .setTitle(R.string.preview_ringtone_title)
                .setItems(items, new RingtoneChoiceListener(this, items))
                .show();
    }

    /**
     * Makes the audio file at path the phone's ringtone and says whether that worked; closes the
     * loading dialog. May run off the main thread.
     */
    public static void applyRingtone(PreviewThemeActivity activity, String path) {
        Runnable result;
        try {
            ContentResolver resolver = activity.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.TITLE, activity.theme.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 29) {
                // Since Android 10 the media store is given the file's bytes: apps may no longer set its path.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(path).getName());
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
                uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                try (InputStream in = new FileInputStream(path); OutputStream out = resolver.openOutputStream(uri)) {
                    FileUtils.copy(in, out);
                }
            } else {
                values.put(MediaStore.MediaColumns.DATA, path);
                uri = resolver.insert(MediaStore.Audio.Media.getContentUriForPath(path), values);
            }
            if (uri != null) {
                RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, uri);
                result = new ThemeAppliedToast(activity);
            } else {
                result = new ThemeNotAppliedToast(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new ThemeNotAppliedToast(activity);
        }
        activity.runOnUiThread(result);
        activity.runOnUiThread(() -> {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        });
    }
}
