/*
 * Plain data holder for a category with four String fields (id, name, image, status), each read
 * and written through its own getter and setter. Nothing is validated or defaulted, so any field
 * stays null until its setter is called.
 */
package com.calsalio.awedeskahaapp.model;

public class Category {
    String Category_Id;
    String Category_Name;
    String Category_Image;
    String Status;

    public String getCategory_Id() {
        return Category_Id;
    }

    public void setCategory_Id(String category_Id) {
        Category_Id = category_Id;
    }

    public String getCategory_Name() {
        return Category_Name;
    }

    public void setCategory_Name(String category_Name) {
        Category_Name = category_Name;
    }

    public String getCategory_Image() {
        return Category_Image;
    }

    public void setCategory_Image(String category_Image) {
        Category_Image = category_Image;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
