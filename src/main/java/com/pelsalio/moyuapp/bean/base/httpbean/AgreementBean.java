package com.pelsalio.moyuapp.bean.base.httpbean;

/** The app's agreement links: the privacy policy and the user agreement. */
public class AgreementBean {
    public PolicyInfo policy_info;

    public static class PolicyInfo {
        public Link policy_url;
        public Link agreement_url;
    }

    public static class Link {
        public String name;
        public String link_url;
    }
}
