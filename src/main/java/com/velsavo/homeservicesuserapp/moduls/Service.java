/*
 * Groups a service name, an int icon and a list of Section entries; the list serializes with it
 * because Section is Serializable too.
 */
package com.velsavo.homeservicesuserapp.moduls;

import java.io.Serializable;
import java.util.ArrayList;

public class Service implements Serializable {

    public String nameService;
    public int iconService;
    /**
     * The constructor, getter and setter store and return this same list, so changes through any
     * reference show everywhere; it may be null.
     */
    public ArrayList<Section> sections;

    public Service(String nameService, int iconService, ArrayList<Section> sections) {
        this.nameService = nameService;
        this.iconService = iconService;
        this.sections = sections;
    }

    public String getNameService() {
        return nameService;
    }

    public void setNameService(String nameService) {
        this.nameService = nameService;
    }

    public int getIconService() {
        return iconService;
    }

    public void setIconService(int iconService) {
        this.iconService = iconService;
    }

    public ArrayList<Section> getSections() {
        return sections;
    }

    public void setSections(ArrayList<Section> sections) {
        this.sections = sections;
    }
}
