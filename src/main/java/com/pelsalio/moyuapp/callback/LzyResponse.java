package com.pelsalio.moyuapp.callback;

/** The API server's reply: a code (SUCCESS, or the failure), its text and the data. */
public class LzyResponse<T> {
    public static final int SUCCESS = 0;

    public int code;
    public String res_info;
    public T data;
}
