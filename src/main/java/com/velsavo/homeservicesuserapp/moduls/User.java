package com.velsavo.homeservicesuserapp.moduls;

/**
 * A registered user, stored under users/<userId>. The no-argument constructor and the getters let
 * the database client read it back.
 */
public class User {

    private String userId;
    private String city;
    private String gender;
    private String token;

    public User() {
    }

    public User(String userId, String city, String gender, String token) {
        this.userId = userId;
        this.city = city;
        this.gender = gender;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getCity() {
        return city;
    }

    public String getGender() {
        return gender;
    }

    public String getToken() {
        return token;
    }
}
