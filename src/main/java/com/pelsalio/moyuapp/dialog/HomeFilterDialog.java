/*
 * Filter dialog for the home list. OK turns the non-empty city and max-age fields into (key,
 * value) pairs, closes itself, and posts them in a SearchEvent. Subscribers get an empty list when
 * both fields are blank.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Pair;
import android.widget.EditText;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.event.SearchEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/** The home list's filters: a city and an age at most; OK sends the ones filled in (none: no filter). */
public class HomeFilterDialog extends Dialog {

    public HomeFilterDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        setContentView(R.layout.dialog_home_filter);
        EditText edCity = findViewById(R.id.ed_city);
        EditText edMaxAge = findViewById(R.id.ed_max_age);
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            List<Pair<String, String>> list = new ArrayList<>();
            // length() counts any characters, so text made only of spaces still counts as filled
            // in.
            if (edCity.length() > 0) {
                // For example, entering city "X" with no age sends [(city, X)].
                list.add(Pair.create("city", edCity.getText().toString()));
            }
            if (edMaxAge.length() > 0) {
                // Sent as typed text, not parsed into a number.
                list.add(Pair.create("max_age", edMaxAge.getText().toString()));
            }
            dismiss();
            // Posted after dismiss, on the thread that handled the click.
            EventBus.getDefault().post(new SearchEvent(list));
        });
    }
}
