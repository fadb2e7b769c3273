/*
 * Reply parsed into ListBean rows; the list is public, while each row's fields sit behind getters.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/** The profile questions with the user's answers. */
public class QuListBean {
    public List<ListBean> list;

    public static class ListBean {
        private int question_id;
        private String question;
        private String answer;

        public int getQuestion_id() {
            return question_id;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        /**
         * The only setter, so an answer can be replaced locally after the user edits it.
         */
        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
