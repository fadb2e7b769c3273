package com.pelsalio.moyuapp.bean.home;

/** The answer reply; nothing of it is read. */
public class AnswerBean {
}
