package com.lorlavio.tiyu.utils;

public class Global {

    /** The post that FaTieActivity confirmed last; NeiRongActivity shows it as pending. */
    public static UserInfo userInfo = new UserInfo();

    public static class UserInfo {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
