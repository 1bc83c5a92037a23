/*
 * Shows Service items as rows with an icon and a name from custom_item_services, and passes the
 * tapped Service to the SetOnClickListenerServices given at construction. View lookups are done
 * once per holder in its constructor; onBindViewHolder fills the views from the list entry at that
 * position and sets the row's click listener.
 */
package com.velsavo.homeservicesuserapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavo.homeservicesuserapp.R;
import com.velsavo.homeservicesuserapp.interfaces.SetOnClickListenerServices;
import com.velsavo.homeservicesuserapp.moduls.Service;

import java.util.ArrayList;

public class ServicesRecyclerViewAdapter extends RecyclerView.Adapter<ServicesRecyclerViewAdapter.ServicesViewHolder>{
    ArrayList<Service> servicesList;
    SetOnClickListenerServices setOnClickListenerServices;

    public ServicesRecyclerViewAdapter(ArrayList<Service> servicesList, SetOnClickListenerServices setOnClickListenerServices) {
        this.servicesList = servicesList;
        this.setOnClickListenerServices = setOnClickListenerServices;
    }

    @NonNull
    @Override
    public ServicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_item_services, parent,false);
        return new ServicesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServicesViewHolder holder, int position) {
        // Captured by the listener below, which is replaced on every bind so a reused row always
        // reports the Service it currently displays.
        final Service service = servicesList.get(position);

        // getIconService must give a drawable resource id, because it goes straight to
        // setImageResource.
        holder.imgIcon.setImageResource(service.getIconService());
        holder.tvName.setText(service.getNameService());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnClickListenerServices.onClickServices(service);
            }
        });
    }

    @Override
    public int getItemCount() {
        return servicesList.size();
    }

    class ServicesViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView tvName;
        public ServicesViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both lookups depend on custom_item_services having these ids; a missing one leaves
            // the field null and binding would throw.
            imgIcon = itemView.findViewById(R.id.item_services_img_icon);
            tvName = itemView.findViewById(R.id.item_services_tv_name);
        }
    }
}
