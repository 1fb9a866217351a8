/*
 * Describes the server's reply to an image upload as a list of per-file records, each with the
 * server's image id, pixel width and height, and size.
 */
package com.sj33333.gridmemberassistant.bean;

import java.util.List;

/**
 * Answer of the image upload (admin/Image): one entry per uploaded file, in order.
 */
public class UploadImageInfo {
    /**
     * There is no default, so this is null when the reply has no images key.
     */
    private List<ImagesBean> images;

    public List<ImagesBean> getImages() {
        return images;
    }

    public static class ImagesBean {
        private String name;
        private int image_id;
        private int width;
        private int height;
        private int size;

        public String getName() {
            return name;
        }

        public int getImage_id() {
            return image_id;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getSize() {
            return size;
        }
    }
}
