/*
 * Two lists from one payload: LunboBean entries pair an image URL with a moduleUrl, and
 * WenjuanBean entries pair a module name with a moduleUrl.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * 图文推荐: 轮播 lunbo 和问卷 wenjuan
 */
public class RecomentEntity {

    /**
     * Both lists start null and have only getters, so an absent list reaches callers as null.
     */
    private List<LunboBean> lunbo;
    private List<WenjuanBean> wenjuan;

    public List<LunboBean> getLunbo() {
        return lunbo;
    }

    public List<WenjuanBean> getWenjuan() {
        return wenjuan;
    }

    public static class LunboBean {

        private String imgUrl;
        private String moduleUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }
    }

    public static class WenjuanBean {

        private String moduleName;
        private String moduleUrl;

        public String getModuleName() {
            return moduleName;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }
    }
}
