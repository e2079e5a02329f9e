/*
 * Wraps a list of categories, on top of BaseResp's code and msg. Each category carries id, name,
 * image and count as strings.
 */
package com.sz.android.remind.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * Category list response.
 */
public class CategoryResp extends BaseResp {
    /**
     * Stays null when nothing sets it, so a missing list is null rather than empty.
     */
    private List<CategoryData> data;

    public List<CategoryData> getData() {
        return data;
    }

    public void setData(List<CategoryData> data) {
        this.data = data;
    }

    /**
     * Serializable, so a single category can travel in a Bundle or Intent extra; the outer
     * response class is not Serializable.
     */
    public static class CategoryData implements Serializable {
        private String id;
        private String name;
        private String img;
        /**
         * count is a string, so a caller must parse it, e.g. "3" to 3, before doing arithmetic.
         */
        private String count;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
