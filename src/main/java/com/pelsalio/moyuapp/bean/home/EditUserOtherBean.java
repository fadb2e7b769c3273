package com.pelsalio.moyuapp.bean.home;

/** A user's editable profile fields. */
public class EditUserOtherBean {
    public String nick_name;
    public String city;
    public int age;
}
