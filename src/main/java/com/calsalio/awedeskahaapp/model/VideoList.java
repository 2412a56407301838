/*
 * Holds one story as plain strings: id, category id, title, text, view and status. Each field has
 * a setter, but only the title and the text can be read back.
 */
package com.calsalio.awedeskahaapp.model;

public class VideoList {
    String Id;
    String Category_Id;
    String Title;
    String Desc;
    String View;
    String Status;

    public void setId(String id) {
        Id = id;
    }

    public void setCategory_Id(String category_Id) {
        Category_Id = category_Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public void setView(String view) {
        View = view;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
