/*
 * Models a server response whose payload is an AppServerData record. This class adds the data
 * field to the fields inherited from BaseResp, and the nested classes hold app identity, status,
 * policy links and an optional update description. Every member is a plain field with a getter and
 * setter, so the shape of these classes alone decides which values can be filled. toString chains
 * the base class text with the payload text for logging.
 */
package com.sz.android.remind.api.response;

public class InitResp extends BaseResp {
    /**
     * Stays null until setData is called, and toString then prints it as null rather than failing.
     */
    private AppServerData data;

    public AppServerData getData() {
        return data;
    }

    public void setData(AppServerData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Starts from BaseResp.toString so the inherited fields appear first, giving the base text
        // followed by InitResp{data=AppServerData{...}}.
        return super.toString() +
                " InitResp{" +
                "data=" + data +
                '}';
    }

    /**
     * Nested static, so it can be created without an InitResp instance. Apart from app_update
     * every field is a String, including status, sort and add_time, so no numeric parsing or range
     * check happens here.
     */
    public static class AppServerData {
        private String id;
        private String package_id;
        private String name;
        private String project_id;
        private String app_id;
        private String channel_id;
        private String subchannel_id;
        private String status;
        private String sort;
        private String add_time;
        private String privacy_url;
        private String service_url;
        /**
         * Nested update description, which stays null when not set; toString then prints
         * app_update=null.
         */
        private AppUpdateBean app_update;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPackage_id() {
            return package_id;
        }

        public void setPackage_id(String package_id) {
            this.package_id = package_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public String getSubchannel_id() {
            return subchannel_id;
        }

        public void setSubchannel_id(String subchannel_id) {
            this.subchannel_id = subchannel_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getPrivacy_url() {
            return privacy_url;
        }

        public void setPrivacy_url(String privacy_url) {
            this.privacy_url = privacy_url;
        }

        public String getService_url() {
            return service_url;
        }

        public void setService_url(String service_url) {
            this.service_url = service_url;
        }

        public AppUpdateBean getApp_update() {
            return app_update;
        }

        public void setApp_update(AppUpdateBean app_update) {
            this.app_update = app_update;
        }

        @Override
        public String toString() {
            // Wraps each string field in single quotes, so an empty value shows as '' and can be
            // told apart from null, which prints bare. app_update prints through AppUpdateBean's
            // toString, which that class does not override, so it shows the default Object form.
            return "AppServerData{" +
                    "id='" + id + '\'' +
                    ", package_id='" + package_id + '\'' +
                    ", name='" + name + '\'' +
                    ", project_id='" + project_id + '\'' +
                    ", app_id='" + app_id + '\'' +
                    ", channel_id='" + channel_id + '\'' +
                    ", subchannel_id='" + subchannel_id + '\'' +
                    ", status='" + status + '\'' +
                    ", sort='" + sort + '\'' +
                    ", add_time='" + add_time + '\'' +
                    ", privacy_url='" + privacy_url + '\'' +
                    ", service_url='" + service_url + '\'' +
                    ", app_update=" + app_update +
                    '}';
        }

        public static class AppUpdateBean {
            /**
             * Primitive int, so it reads 0 whenever it was never set; this class gives no other
             * value any meaning.
             */
            private int type;
            private String update_file;
            private String remark;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUpdate_file() {
                return update_file;
            }

            public void setUpdate_file(String update_file) {
                this.update_file = update_file;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
