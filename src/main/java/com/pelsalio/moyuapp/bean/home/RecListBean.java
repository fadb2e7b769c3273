package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/** Users offered for a greeting. */
public class RecListBean {
    public List<ListBean> list;

    public static class ListBean {
        public int user_id;
        public String nick_name;
    }
}
