package com.pelsalio.moyuapp.bean.message;

import java.util.List;

/** The IM accounts whose conversations are to be deleted (FILTER_CONVERSATIONS). */
public class ChatFillterBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
