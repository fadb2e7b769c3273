package com.pelsalio.moyuapp.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

/** Makes the app's view models through their (Application) constructors. */
public class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private static ViewModelFactory instance;

    private ViewModelFactory(@NonNull Application application) {
        super(application);
    }

    public static ViewModelFactory getInstance(Application application) {
        if (instance == null) {
            instance = new ViewModelFactory(application);
        }
        return instance;
    }
}
