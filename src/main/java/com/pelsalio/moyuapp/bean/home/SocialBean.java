/*
 * A social profile entry, given as a type name and its value.
 */
package com.pelsalio.moyuapp.bean.home;

public class SocialBean {
    private String type, value;

    public String getType() { return type; }
    public String getValue() { return value; }
}
