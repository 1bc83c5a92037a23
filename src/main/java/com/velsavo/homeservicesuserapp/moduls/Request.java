package com.velsavo.homeservicesuserapp.moduls;

/**
 * A service request as the form sends it, stored under request/<push key>. The no-argument
 * constructor and the getters let the database client read it back.
 */
public class Request {

    private String fullName;
    private String mobileNumber;
    private String problem;
    private String city;
    private String section;
    private String service;
    private String discountCode;
    /**
     * "latitude,longitude" of the device's last known location, or empty when none was taken.
     */
    private String location;

    public Request() {
    }

    public Request(String fullName, String mobileNumber, String problem, String city, String section,
                   String service, String discountCode, String location) {
        this.fullName = fullName;
        this.mobileNumber = mobileNumber;
        this.problem = problem;
        this.city = city;
        this.section = section;
        this.service = service;
        this.discountCode = discountCode;
        this.location = location;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getProblem() {
        return problem;
    }

    public String getCity() {
        return city;
    }

    public String getSection() {
        return section;
    }

    public String getService() {
        return service;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getLocation() {
        return location;
    }
}
