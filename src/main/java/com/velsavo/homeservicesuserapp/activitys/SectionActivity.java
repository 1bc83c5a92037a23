/*
 * Lists the sections of a Service passed in by intent as a two-column grid. Tapping a section
 * whose name matches either of two string resources opens a fixed external web page through
 * ACTION_VIEW. Any other section is passed to SendRequestActivity. A floating button opens
 * ChatActivity.
 */
package com.velsavo.homeservicesuserapp.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velsavo.homeservicesuserapp.R;
import com.velsavo.homeservicesuserapp.adapters.SectionRecyclerViewAdapter;
import com.velsavo.homeservicesuserapp.databinding.ActivitySectionBinding;
import com.velsavo.homeservicesuserapp.interfaces.SetOnClickListenerSection;
import com.velsavo.homeservicesuserapp.moduls.Section;
import com.velsavo.homeservicesuserapp.moduls.Service;

import java.util.ArrayList;

public class SectionActivity extends AppCompatActivity {
    ActivitySectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The launching intent must carry a Service under "services". Without it this returns null
        // and the next line throws.
        Service service = (Service) getIntent().getSerializableExtra("services");
        ArrayList<Section> sections = service.getSections();

        setAdapterSection(sections);

        binding.fabChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),ChatActivity.class));
            }
        });
    }


    private void setAdapterSection(ArrayList<Section> sections) {

        SectionRecyclerViewAdapter adapter = new SectionRecyclerViewAdapter(sections, new SetOnClickListenerSection() {
            @Override
            public void onClickSection(Section section) {
                // Matching is by display name against localized resource text, so a section only
                // opens its external page if its stored name equals the string in the current
                // locale.
                if (section.getNameSection().equals(getString(R.string.tv_facebook))) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://m.facebook.com/examplepage/"));
                    startActivity(i);
                }
                else if (section.getNameSection().equals(getString(R.string.tv_instagram))) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://www.instagram.com/example_page/?utm_medium=copy_link"));
                    startActivity(i);
                } else {

                    Intent intent = new Intent(getApplicationContext(), SendRequestActivity.class);
                    intent.putExtra("section", section);
                    startActivity(intent);
                }
            }
        });

        // The grid always has two columns. setHasFixedSize tells the RecyclerView that adapter
        // changes do not alter its own size.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        binding.sectionRvSection.setLayoutManager(gridLayoutManager);
        binding.sectionRvSection.setHasFixedSize(true);
        binding.sectionRvSection.setAdapter(adapter);
    }

}
