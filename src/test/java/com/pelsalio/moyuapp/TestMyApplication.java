package com.pelsalio.moyuapp;

import apiserver.ApiServer;

/**
 * The application as Robolectric starts it for tests and the start command (Robolectric picks a
 * Test-prefixed application by name): the stand-in API server first, in the same process.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            ApiServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
