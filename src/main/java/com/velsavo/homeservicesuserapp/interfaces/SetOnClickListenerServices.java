/*
 * Callback that hands a chosen Service to whoever implements it.
 */
package com.velsavo.homeservicesuserapp.interfaces;

import com.velsavo.homeservicesuserapp.moduls.Service;

public interface SetOnClickListenerServices {

    void onClickServices(Service service);
}
