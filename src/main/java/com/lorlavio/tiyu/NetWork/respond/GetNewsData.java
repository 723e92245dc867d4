/*
 * Gson fills these fields by reflection from the JSON keys data, title, date and url, so a renamed
 * field stays null after parsing. There are no setters.
 */
package com.lorlavio.tiyu.NetWork.respond;

import java.util.List;

public class GetNewsData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String date;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getUrl() {
            return url;
        }
    }
}
