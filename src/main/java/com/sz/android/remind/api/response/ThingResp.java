/*
 * Wraps the thing list of an answer, on top of BaseResp's code and msg. DataBean splits it into
 * one top ThingData and a list of the rest. Each ThingData holds the fields of EditThingReq plus
 * days, next_time and a local top flag.
 */
package com.sz.android.remind.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * Thing list response: the top thing apart and the others.
 */
public class ThingResp extends BaseResp {
    /**
     * Stays null when nothing sets it, so getData().getTop() and getData().getList() need a null
     * check on data first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is not Serializable. Only its ThingData entries are, so a single thing can go into
     * a Bundle or Intent extra.
     */
    public static class DataBean {
        /**
         * The top thing is held apart from list; nothing here keeps it out of list or makes list
         * non-null.
         */
        private ThingData top;
        private List<ThingData> list;

        public ThingData getTop() {
            return top;
        }

        public void setTop(ThingData top) {
            this.top = top;
        }

        public List<ThingData> getList() {
            return list;
        }

        public void setList(List<ThingData> list) {
            this.list = list;
        }

        /**
         * top is set by the app for the thing shown first, not sent by the server.
         */
        public static class ThingData implements Serializable {
            /**
             * id is a string here but an int in EditThingReq, so editing a listed thing means
             * parsing it, e.g. "42" to 42.
             */
            private String id;
            private String name;
            private String label_id;
            private String time;
            /**
             * These int fields take Java's default of 0 when nothing sets them.
             */
            private int time_type;
            /**
             * is_top is the stored 0-or-1 flag; it is separate from the boolean top below and from
             * DataBean.top.
             */
            private int is_top;
            private int loop_time;
            private int loop_type;
            private int warn;
            /**
             * days reads 0 when nothing sets it, so a 0 cannot tell a missing value from a real
             * zero.
             */
            private int days;
            /**
             * next_time is kept as a string, like time; nothing here parses a date.
             */
            private String next_time;
            /**
             * Defaults to false. Because ThingData is Serializable, this flag stays with the other
             * fields when a thing travels as an extra.
             */
            private boolean top;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLabel_id() {
                return label_id;
            }

            public void setLabel_id(String label_id) {
                this.label_id = label_id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getTime_type() {
                return time_type;
            }

            public void setTime_type(int time_type) {
                this.time_type = time_type;
            }

            public int getIs_top() {
                return is_top;
            }

            public void setIs_top(int is_top) {
                this.is_top = is_top;
            }

            public int getLoop_time() {
                return loop_time;
            }

            public void setLoop_time(int loop_time) {
                this.loop_time = loop_time;
            }

            public int getLoop_type() {
                return loop_type;
            }

            public void setLoop_type(int loop_type) {
                this.loop_type = loop_type;
            }

            public int getWarn() {
                return warn;
            }

            public void setWarn(int warn) {
                this.warn = warn;
            }

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public String getNext_time() {
                return next_time;
            }

            public void setNext_time(String next_time) {
                this.next_time = next_time;
            }

            public boolean isTop() {
                return top;
            }

            public void setTop(boolean top) {
                this.top = top;
            }
        }
    }
}
