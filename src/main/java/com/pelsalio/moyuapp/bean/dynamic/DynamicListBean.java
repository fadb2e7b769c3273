package com.pelsalio.moyuapp.bean.dynamic;

import java.util.List;

/** A page of a user's moments (USER_DYNAMIC_LIST). */
public class DynamicListBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String content;
        private List<String> images;

        public String getContent() { return content; }
        public List<String> getImages() { return images; }
    }
}
