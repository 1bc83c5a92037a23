/*
 * Callback that hands a chosen Section to whoever implements it.
 */
package com.velsavo.homeservicesuserapp.interfaces;

import com.velsavo.homeservicesuserapp.moduls.Section;

public interface SetOnClickListenerSection {

    void onClickSection(Section section);
}
