/*
 * Shows the shared title layout with a fixed title and closes when back is tapped. The framework
 * creates activities without arguments, so a subclass must pass its title to super.
 */
package com.pelsalio.moyuapp.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelsalio.moyuapp.R;

/** A screen in its plainest form: its title, and back. */
public class TitleActivity extends AppCompatActivity {
    private final String title;

    public TitleActivity(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
