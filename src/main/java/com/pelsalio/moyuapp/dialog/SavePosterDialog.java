/*
 * A centered, full-width dialog that loads a poster image from a URL and passes it to
 * ScreenShotsUtils when the save text is tapped. onCreate sets the layout and window, then binds
 * the views, then loads the image. The order matters because bindViews needs the content view and
 * loadPoster needs posterImage.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenShotsUtils;

public class SavePosterDialog extends Dialog  {
    private Context context;
    private String imageUrl;
    private ImageView posterImage;
    private TextView saveButton;

    /**
     * The activity is kept as the context for the save call; the URL is read only when onCreate
     * loads the poster.
     */
    public SavePosterDialog(@NonNull Activity context, String url) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.imageUrl = url;
    }

    /**
     * An empty or null URL skips loading and leaves the image view as the layout defines it.
     */
    private void loadPoster() {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ImageLoadeUtils.loadImage(imageUrl, posterImage);
    }

    private void bindViews() {
        posterImage = findViewById(R.id.ivurl);
        saveButton = findViewById(R.id.tv_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePoster();
            }
        });
    }

    private void savePoster() {
        ScreenShotsUtils.screenShots(context, posterImage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_save_poster);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        bindViews();
        loadPoster();
    }
}
