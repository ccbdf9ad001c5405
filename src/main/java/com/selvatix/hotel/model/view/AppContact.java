/*
 * Holds one contact's name, a chosen phone and a checked flag. The three setters for those return
 * this, so calls can be chained; setPhoneList returns nothing.
 */
package com.selvatix.hotel.model.view;

import java.util.List;

public class AppContact {

    private String name;
    private String phone;
    private boolean isChecked;
    /**
     * phoneList starts null and keeps the reference the caller passed in, so the getter returns
     * that same list.
     */
    private List<String> phoneList;

    public AppContact(){}

    public String getPhone() {
        return phone;
    }

    public AppContact setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getName() {
        return name;
    }

    public AppContact setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isChecked() {
        return isChecked ;
    }

    public AppContact setChecked(boolean checked) {
        isChecked = checked;
        return this ;
    }

    public List<String> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }
}
