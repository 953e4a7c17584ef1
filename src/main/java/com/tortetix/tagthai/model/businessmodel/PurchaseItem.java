package com.tortetix.tagthai.model.businessmodel;

/**
 * A purchased item of the user (or, with only a title, a section heading of the purchased list).
 */
public final class PurchaseItem {
    public String id;
    public String title;
    public String description;
    public String image;
    public String price;
    public String date;
    public String status;
    public String type;

    /** Each set bit of mask replaces the matching argument with null (255: all eight). */
    public PurchaseItem(String id, String title, String description, String image, String price,
                        String date, String status, String type, int mask) {
        this.id = (mask & 1) != 0 ? null : id;
        this.title = (mask & 2) != 0 ? null : title;
        this.description = (mask & 4) != 0 ? null : description;
        this.image = (mask & 8) != 0 ? null : image;
        this.price = (mask & 16) != 0 ? null : price;
        this.date = (mask & 32) != 0 ? null : date;
        this.status = (mask & 64) != 0 ? null : status;
        this.type = (mask & 128) != 0 ? null : type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
