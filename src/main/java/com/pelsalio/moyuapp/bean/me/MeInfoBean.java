package com.pelsalio.moyuapp.bean.me;

/** The Me tab: the user and their counts. */
public class MeInfoBean {
    public int user_id;
    public String nick_name;
    public String avatar;
    public int gender;
    public int is_normal;
    public int attention_num;
    public int fans_num;
    public int friend_num;
    public int visitor_num;
}
