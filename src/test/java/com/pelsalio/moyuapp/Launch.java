/*
 * Drives sign-in and the main screen in order inside Robolectric with native graphics, so the
 * drawing produces real pixels. MainActivity is set up only after a token exists, and its window
 * is sized by hand before it is read and drawn.
 */
package com.pelsalio.moyuapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The program's start (README): signs in as a user would (WeChat on the one-key page, with the
 * setting moyu.openid), opens the launcher activity as Android would, prints the text
 * the screen shows and saves a screenshot to target/screenshot.png. Run with -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        // The click must start the one-key page, whose intent is taken from the login activity's
        // shadow to build that screen.
        login.findViewById(R.id.tv_one_key_login).performClick();
        Activity page = Robolectric.buildActivity(ShanYanOneKeyActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        ((CheckBox) page.findViewById(android.R.id.checkbox)).setChecked(true);
        page.findViewById(R.id.tv_weixin).performClick();
        // MainActivity is set up only after sign-in has stored a non-empty token.
        Waits.until(() -> !Shareds.getInstance().getToken().isEmpty());
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        View root = activity.getWindow().getDecorView();
        // Measured and laid out by hand at exactly 1080 by 1920 pixels, so the text walk and the
        // drawing see real sizes rather than zero.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // ARGB_8888 keeps transparency; the quality value 100 has no effect on the lossless PNG
        // format.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist relative to the working directory, as
        // FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    /**
     * Prints, depth first and in child order, the text of each visible non-empty TextView, buttons
     * and edit texts included; a view that is not VISIBLE skips its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
