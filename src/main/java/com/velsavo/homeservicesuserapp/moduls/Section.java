/*
 * Holds a section's display name, an int icon and a service name in one object; being
 * Serializable, it can be passed in an Intent or Bundle.
 */
package com.velsavo.homeservicesuserapp.moduls;

import java.io.Serializable;

public class Section implements Serializable {

    private String nameSection;
    private int iconSection;
    /**
     * Public and also behind a getter and setter, so it can be read or changed either way.
     */
    public String nameService;



    public Section(String nameSection, int iconSection,String nameService) {
        this.nameSection = nameSection;
        this.iconSection = iconSection;
        this.nameService = nameService;
    }

    public String getNameSection() {
        return nameSection;
    }

    public void setNameSection(String nameSection) {
        this.nameSection = nameSection;
    }

    public int getIconSection() {
        return iconSection;
    }

    public void setIconSection(int iconSection) {
        this.iconSection = iconSection;
    }

    public String getNameService() {
        return nameService;
    }

    public void setNameService(String nameService) {
        this.nameService = nameService;
    }
}
