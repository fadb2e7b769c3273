package com.pelsalio.moyuapp.bean.base;

/** A reply whose data nobody reads. */
public class CommonBean {
}
