package com.pelsalio.moyuapp.bean.account;

/** The unbind reply; nothing of it is read. */
public class AccountBindBean {
}
