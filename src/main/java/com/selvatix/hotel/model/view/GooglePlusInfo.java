/*
 * Gathers a signed-in account's email, name, token, gender, birthday and id as strings. Each has a
 * getter and a setter, except id, which can be set but not read back here.
 */
package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class GooglePlusInfo {
    private String email;
    private String name;
    private String token;
    /**
     * Gender and birthday are kept as raw strings; no format is checked or enforced here.
     */
    private String gender;
    private String birthday;
    private String id;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setId(String id) {
        this.id = id;
    }
}
