/*
 * One page of friends; each entry has a nickname, avatar and signature set straight from the
 * reply.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.List;

/** A page of friends (mutual follows). */
public class MsgFriendBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        public String nick_name;
        public String avatar;
        public String sign;
    }
}
