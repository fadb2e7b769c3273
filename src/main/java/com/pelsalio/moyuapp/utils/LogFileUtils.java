package com.pelsalio.moyuapp.utils;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.manager.AgoraProxy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** The call log: a line for each call that ended, in the app's files. */
public class LogFileUtils {

    public static void putLogFile() {
        AgoraProxy proxy = AgoraProxy.getInstance();
        try (FileWriter writer = new FileWriter(new File(MyApplication.getInstance().getFilesDir(), "call.log"), true)) {
            writer.write(System.currentTimeMillis() + " call with " + proxy.getToUserId() + " type " + proxy.getCallType() + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
