/*
 * Shows Section items as rows with an icon and a name from custom_item_section, and reports a tap
 * on a row to the SetOnClickListenerSection given at construction, passing the tapped Section.
 * Each holder looks up its two views once when it is created, and binding only fills them and sets
 * a new click listener.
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
import com.velsavo.homeservicesuserapp.interfaces.SetOnClickListenerSection;
import com.velsavo.homeservicesuserapp.moduls.Section;

import java.util.ArrayList;

public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder> {
    ArrayList<Section> sectionList;
    SetOnClickListenerSection setOnClickListenerSection;

    public SectionRecyclerViewAdapter(ArrayList<Section> sectionList, SetOnClickListenerSection setOnClickListenerSection) {
        this.sectionList = sectionList;
        this.setOnClickListenerSection = setOnClickListenerSection;
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_item_section, parent,false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        // Final so the anonymous listener can capture it; since a listener is set on every bind, a
        // recycled row reports the Section it now shows, not one it showed before.
        final Section section = sectionList.get(position);

        // The icon value goes to setImageResource, so it must be a drawable resource id.
        holder.imgIcon.setImageResource(section.getIconSection());
        holder.tvName.setText(section.getNameSection());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnClickListenerSection.onClickSection(section);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView tvName;
        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null when the inflated row lacks the id, and the next bind
            // would then fail with NullPointerException.
            imgIcon = itemView.findViewById(R.id.item_section_img_icon);
            tvName = itemView.findViewById(R.id.item_section_tv_name);
        }
    }
}
