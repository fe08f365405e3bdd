package com.prisazo.truename.callertheme.model;

import com.google.gson.annotations.SerializedName;

/**
 * A caller theme of the themes API: {"uniqid", "name", "material": {"small_image_url",
 * "video_url"}}. The grid shows the small image; the preview downloads the video.
 */
public class Theme {
    @SerializedName("uniqid")
    private String uniqid;
    @SerializedName("name")
    private String name;
    @SerializedName("material")
    private Material material;

    public String getUniqid() {
        return uniqid;
    }

    public String getName() {
        return name;
    }

    public Material getMaterial() {
        return material;
    }

    public static class Material {
        @SerializedName("small_image_url")
        private String smallImageUrl;
        @SerializedName("video_url")
        private String videoUrl;

        public String getSmallImageUrl() {
            return smallImageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
