/*
 * Shows an image whose URL arrives in the launching Intent and lets the user save it to the
 * gallery. onCreate binds the layout, draws the window behind a transparent status bar, stores the
 * URL in imageUrl, wires the back and download buttons and loads the image into the view with
 * Glide. Download first needs write-storage permission, requested through a confirm dialog and
 * XXPermissions when absent. Once it is held, loadImage fetches the same URL as a Bitmap, and
 * deliverBitmap passes it to saveBitmapToGallery, which writes a PNG, inserts it into MediaStore
 * and broadcasts the file URI.
 */
package com.bradero.hffk.business.market.fakeshell;

import toast.ToastHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import decoder.StringDecoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.XXPermissions;
import com.bradero.hffk.databinding.ActivityMarketImageBinding;

import permissions.PermissionCallbacks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import dialog.DialogHelper;

public class MarketImageActivity extends MarketBaseActivity {
    /**
     * Set once in onCreate from an Intent extra and read by both Glide loads; null when the
     * launching Intent lacks that extra.
     */
    public String imageUrl;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Runs only from the dialog's confirm button; the dialog is dismissed before the system
     * permission request appears.
     */
    private void onPermissionDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((permissions, allGranted) -> {
                    // The shared callback hears every result, granted or not, but only a full
                    // grant starts loadImage, so a denial saves nothing.
                    PermissionCallbacks.callback.onGranted(permissions, allGranted);
                    if (allGranted) loadImage();
                });
    }

    private void onDownloadClick(View view) {
        // When permission is already held the dialog is skipped and the download starts at once.
        if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadImage();
        } else {
            // Title, message and confirm label are decoded strings; only the confirm path goes on
            // to request permission.
            DialogHelper.getInstance().showConfirmDialog(
                    this,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (dialog, which) -> onPermissionDialogConfirm(dialog, which),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Static hand-off used by the Glide target in loadImage to reach the activity's save routine.
     */
    public static void deliverBitmap(MarketImageActivity activity, Bitmap bitmap) {
        activity.saveBitmapToGallery(bitmap);
    }

    /**
     * Picks one of two decoded toast messages by the success flag; the list argument is not read.
     */
    public static void notifyResult(List list, boolean success) {
        if (!success) {
            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final void saveBitmapToGallery(Bitmap bitmap) {
        // Name is the current time in milliseconds plus a decoded suffix, so saves made in
        // different milliseconds get different names.
        String fileName = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // App-specific pictures directory under external storage, as returned by
        // getExternalFilesDir.
        File picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String path = picturesDir != null ? picturesDir.getPath() : null;
        // Full path joins the directory, a decoded separator string and the file name.
        File file = new File(path + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
        // Try-with-resources closes the stream on both success and failure.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write returns here, so neither the MediaStore insert nor the broadcast runs
            // for a missing file.
            return;
        }
        try {
            // insertImage reads the written file and registers a copy under fileName; a
            // FileNotFoundException shows the other toast, and the broadcast below runs in both
            // cases.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (FileNotFoundException e) {
            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
        }
        // Notify the media scanner about the saved file
        sendBroadcast(new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Uri.fromFile(new File(file.getPath()))
        ));
    }

    /**
     * Fetches imageUrl again, this time as a Bitmap instead of a Drawable, and saves it when
     * ready; nothing happens if the load fails.
     */
    public final void loadImage() {
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide delivers the ready bitmap on the main thread, so saving runs
                        // there.
                        deliverBitmap(MarketImageActivity.this, resource);
                    }

                    // The bitmap is not kept after saving, so nothing needs releasing when the
                    // load is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "CheckResult", "WrongConstant"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMarketImageBinding binding = ActivityMarketImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // From API 30 the window is told not to fit system windows; older versions set the legacy
        // layout flags to get the same edge-to-edge drawing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            if (windowInsetsController != null) {
                // Hidden system bars come back only temporarily when the user swipes from the
                // edge.
                windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The key of the extra is a decoded string.
        imageUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.backButton.setOnClickListener(v -> onBackClick(v));
        binding.downloadButton.setOnClickListener(v -> onDownloadClick(v));
        // Both listener methods return false, so Glide still performs its normal handling of the
        // result, showing the image or applying the placeholder.
        Glide.with(this)
                .load(imageUrl)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(2131230936)
                .into(binding.imageView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
