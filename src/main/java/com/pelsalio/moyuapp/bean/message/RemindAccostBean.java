package com.pelsalio.moyuapp.bean.message;

/** Who started a chat from a profile. */
public class RemindAccostBean {
    private int user_id;

    public RemindAccostBean(int userId) {
        user_id = userId;
    }
}
