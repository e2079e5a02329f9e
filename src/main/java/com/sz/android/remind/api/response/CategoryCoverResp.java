/*
 * Wraps the cover list of an answer, on top of BaseResp's code and msg. Each entry holds an id, an
 * image string and a selection flag.
 */
package com.sz.android.remind.api.response;

import java.util.List;

/**
 * Category cover list response.
 */
public class CategoryCoverResp extends BaseResp {
    /**
     * Stays null when nothing sets it, so a missing list is null rather than empty.
     */
    private List<categoryCoverData> data;

    public List<categoryCoverData> getData() {
        return data;
    }

    public void setData(List<categoryCoverData> data) {
        this.data = data;
    }

    /**
     * selected is the app's pick, not sent by the server.
     */
    public static class categoryCoverData {
        private String id;
        private String img;
        /**
         * Starts false on every entry; nothing here keeps the selection to at most one entry.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
