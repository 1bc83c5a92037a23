/*
 * Builds the home screen: a two-column grid of thirteen service categories, each with a fixed list
 * of sections built in code from string and drawable resources. Tapping the emergency category
 * opens the emergency numbers screen. Any other category is passed as an extra to SectionActivity,
 * and a floating button opens the chat. Alongside this, a listener on the Realtime Database
 * "version" node compares the stored value with the build's version name and shows an update
 * dialog when they differ. That listener is attached in onCreate and removed in onDestroy.
 */
package com.velsavo.homeservicesuserapp.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velsavo.homeservicesuserapp.BuildConfig;
import com.velsavo.homeservicesuserapp.R;
import com.velsavo.homeservicesuserapp.adapters.ServicesRecyclerViewAdapter;
import com.velsavo.homeservicesuserapp.databinding.ActivityMainBinding;
import com.velsavo.homeservicesuserapp.fragments.UpdateAppDialogFragment;
import com.velsavo.homeservicesuserapp.interfaces.SetOnClickListenerServices;
import com.velsavo.homeservicesuserapp.moduls.Section;
import com.velsavo.homeservicesuserapp.moduls.Service;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    private ActivityMainBinding binding;
    /**
     * Built once in onCreate. Its order is the order shown in the grid.
     */
    private ArrayList<Service> servicesList;
    /**
     * Holds the build's version name, which is compared against the database value.
     */
    private String upDate;
    /**
     * Kept so the cancel callback and onStop can reach the dialog. It is null until a mismatching
     * version is seen.
     */
    private UpdateAppDialogFragment updateAppDialogFragment;
    /**
     * True for every new instance. It is read only in upDateApp and set false in onDestroy.
     */
    private boolean firstScreen = true;
    private ValueEventListener versionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Started before the grid is built. The check's result arrives later through the listener,
        // so the grid is not held up by the network.
        upDateApp();

        servicesList = serviceArrayList();
        setAdapterServices(servicesList);

        binding.fabChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ChatActivity.class));
            }
        });

    }
    private void setAdapterServices(ArrayList<Service> services) {
        ServicesRecyclerViewAdapter servicesRecyclerViewAdapter = new ServicesRecyclerViewAdapter(services, new SetOnClickListenerServices() {
            @Override
            public void onClickServices(Service service) {
                // Routing is by display label. The emergency entry is the only one built with a
                // null section list, so it must be caught here before it can reach
                // SectionActivity.
                if(service.getNameService().equals(getString(R.string.tv_emergency_numbers))){
                    startActivity(new Intent(getApplicationContext(), EmergencyNumbersActivity.class));
                }else {
                    Intent sectionIntent = new Intent(getApplicationContext(), SectionActivity.class);
                    // Passing the Service object as an extra requires Service to be Serializable
                    // or Parcelable. SectionActivity reads it back under the key "services".
                    sectionIntent.putExtra("services", service);
                    startActivity(sectionIntent);
                }
            }
        });
        // With two columns, the thirteen entries fill six full rows plus a seventh row holding
        // only the emergency entry.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        binding.rvServices.setLayoutManager(gridLayoutManager);
        binding.rvServices.setAdapter(servicesRecyclerViewAdapter);
    }
    private ArrayList<Service> serviceArrayList() {
        // The grid order and the index comments follow the order of these add calls, not the order
        // in which the section builders are declared. For example, solar cells is second here
        // although its builder is declared near the end.
        ArrayList<Service> servicesList = new ArrayList<>();
         // Electricity and Electron = 0
        servicesList.add(new Service(getString(R.string.tv_electricity_and_electron), R.drawable.ic_electricity_and_electron,
                serviceElectricitySectionArrayList()));
        //Solar cells services = 1
        servicesList.add(new Service(getString(R.string.tv_solar_cells_services), R.drawable.ic_solar_cells_services,
                serviceSolarCellsSectionArrayList()));
         // Appliance repair = 2
        servicesList.add(new Service(getString(R.string.tv_appliance_repair), R.drawable.ic_washing_machines,
                serviceApplianceRepairSectionArrayList()));
         // Dye and Decor = 3
        servicesList.add(new Service(getString(R.string.tv_dye_and_decor), R.drawable.ic_dye_and_decor,
                serviceDyeAndDecorSectionArrayList()));
        //Blacksmithing = 4
        servicesList.add(new Service(getString(R.string.tv_blacksmithing), R.drawable.ic_blacksmithing,
                serviceBlacksmithingSectionArrayList()));
         // Refrigeration and Air Conditioning = 5
        servicesList.add(new Service(getString(R.string.tv_refrigeration_air_conditioning), R.drawable.ic_refrigeration_air_conditioning,
                serviceRefrigerationAirConditioningSectionArrayList()));
        //Moving Furniture = 6
        servicesList.add(new Service(getString(R.string.tv_moving_furniture), R.drawable.ic_moving_furniture,
                serviceMovingFurnitureSectionArrayList()));
        //Home services = 7
        servicesList.add(new Service(getString(R.string.tv_home_services), R.drawable.ic_home_services,
                serviceHomeSectionArrayList()));
        //Health  =8;
        servicesList.add(new Service(getString(R.string.tv_health), R.drawable.ic_health,
                serviceHealthSectionArrayList()));
        //Miscellaneous = 9
        servicesList.add(new Service(getString(R.string.tv_miscellaneous), R.drawable.ic_miscellaneous,
                serviceMiscellaneousSectionArrayList()));
        //Programming services =10;
        servicesList.add(new Service(getString(R.string.tv_programming_services), R.drawable.ic_programming_services,
                serviceProgrammingSectionArrayList()));
        //Connect with us =11
        servicesList.add(new Service(getString(R.string.tv_connect_with_us), R.drawable.ic_connect_with_us,
                serviceConnectWithUsArrayList()));
        //Emergency numbers =12
        servicesList.add(new Service(getString(R.string.tv_emergency_numbers),R.drawable.ic_siren, null));
        return servicesList;
    }



    // Electricity and Electron
    private ArrayList<Section> serviceElectricitySectionArrayList() {
        // Each Section gets its own label and icon, plus the parent service's label as the third
        // argument, so the parent name is repeated in every section. This category has five
        // sections.
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(new Section(getString(R.string.tv_establish_electricity), R.drawable.ic_establish_electricity, getString(R.string.tv_electricity_and_electron)));
        sections.add(new Section(getString(R.string.tv_home_electricity), R.drawable.ic_home_electricity, getString(R.string.tv_electricity_and_electron)));
        sections.add(new Section(getString(R.string.tv_surveillance_cameras), R.drawable.ic_surveillance_cameras, getString(R.string.tv_electricity_and_electron)));
        sections.add(new Section(getString(R.string.tv_satellite), R.drawable.ic_satellite, getString(R.string.tv_electricity_and_electron)));
        sections.add(new Section(getString(R.string.tv_internet_and_router), R.drawable.ic_internet_and_router, getString(R.string.tv_electricity_and_electron)));
        return sections;
    }

    //appliance repair
    private ArrayList<Section> serviceApplianceRepairSectionArrayList() {
        // Four sections. The washing machines icon is reused here as the parent category's icon in
        // serviceArrayList.
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(new Section(getString(R.string.tv_TV_maintenance), R.drawable.ic_tv_maintenance, getString(R.string.tv_appliance_repair)));
        sections.add(new Section(getString(R.string.tv_washing_machines), R.drawable.ic_washing_machines, getString(R.string.tv_appliance_repair)));
        sections.add(new Section(getString(R.string.tv_refrigerators_and_freezers), R.drawable.ic_refrigerators_and_freezers, getString(R.string.tv_appliance_repair)));
        sections.add(new Section(getString(R.string.tv_maintenance_of_cookers), R.drawable.ic_maintenance_of_cookers, getString(R.string.tv_appliance_repair)));
        return sections;
    }

    // Dye and Decor
    private ArrayList<Section> serviceDyeAndDecorSectionArrayList() {
        // Three sections, all tagged with the dye and decor label.
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(new Section(getString(R.string.tv_painted_homes), R.drawable.ic_painted_homes, getString(R.string.tv_dye_and_decor)));
        sections.add(new Section(getString(R.string.tv_secondary_ceilings), R.drawable.ic_secondary_ceilings, getString(R.string.tv_dye_and_decor)));
        sections.add(new Section(getString(R.string.tv_decorations), R.drawable.ic_decorations, getString(R.string.tv_dye_and_decor)));
        return sections;
    }

    //Blacksmithing
    private ArrayList<Section> serviceBlacksmithingSectionArrayList() {
        // Two sections under blacksmithing.
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(new Section(getString(R.string.tv_mobile_blacksmith), R.drawable.ic_mobile_blacksmith, getString(R.string.tv_blacksmithing)));
        sections.add(new Section(getString(R.string.tv_doors_and_windows), R.drawable.ic_doors_and_windows, getString(R.string.tv_blacksmithing)));
        return sections;
    }

    // Refrigeration and Air Conditioning
    private ArrayList<Section> serviceRefrigerationAirConditioningSectionArrayList() {
        // Three sections: maintenance, installing a split unit and moving one.
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(new Section(getString(R.string.tv_maintenance), R.drawable.ic_maintenance, getString(R.string.tv_refrigeration_air_conditioning)));
        sections.add(new Section(getString(R.string.tv_split_installation), R.drawable.ic_split_installation, getString(R.string.tv_refrigeration_air_conditioning)));
        sections.add(new Section(getString(R.string.tv_transfer_split), R.drawable.ic_transfer_split, getString(R.string.tv_refrigeration_air_conditioning)));
        return sections;
    }

    //Moving Furniture
    private ArrayList<Section> serviceMovingFurnitureSectionArrayList() {
        ArrayList<Section> sections = new ArrayList<>();
        // A single section that shares the category's label but uses its own section icon.
        sections.add(new Section(getString(R.string.tv_moving_furniture), R.drawable.ic_section_moving_furniture, getString(R.string.tv_moving_furniture)));
        return sections;
    }

    //Home services
    private ArrayList<Section> serviceHomeSectionArrayList() {
        // Six sections, the longest list of any category.
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(new Section(getString(R.string.tv_carpet_services), R.drawable.ic_carpet_services, getString(R.string.tv_home_services)));
        sections.add(new Section(getString(R.string.tv_rental_services), R.drawable.ic_rental_services, getString(R.string.tv_home_services)));
        sections.add(new Section(getString(R.string.tv_raise_the_rubble), R.drawable.ic_raise_the_rubble, getString(R.string.tv_home_services)));
        sections.add(new Section(getString(R.string.tv_pest_control), R.drawable.ic_pest_control, getString(R.string.tv_home_services)));
        sections.add(new Section(getString(R.string.tv_garden_services), R.drawable.ic_garden_services, getString(R.string.tv_home_services)));
        sections.add(new Section(getString(R.string.tv_home_glass), R.drawable.ic_home_glass, getString(R.string.tv_home_services)));
        return sections;
    }

    //Health
    private ArrayList<Section> serviceHealthSectionArrayList() {
        // Three sections under the health label, all water-related apart from maintenance and
        // establishment.
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(new Section(getString(R.string.tv_maintenance_and_establishment), R.drawable.ic_maintenance_and_establishment, getString(R.string.tv_health)));
        sections.add(new Section(getString(R.string.tv_water_motors), R.drawable.ic_water_motors, getString(R.string.tv_health)));
        sections.add(new Section(getString(R.string.tv_water_tanks), R.drawable.ic_water_tanks, getString(R.string.tv_health)));
        return sections;
    }

    //Miscellaneous
    private ArrayList<Section> serviceMiscellaneousSectionArrayList() {
        // Two unrelated sections grouped under miscellaneous.
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(new Section(getString(R.string.tv_concerts_and_band), R.drawable.ic_concerts_and_band, getString(R.string.tv_miscellaneous)));
        sections.add(new Section(getString(R.string.tv_carpenter), R.drawable.ic_carpenter, getString(R.string.tv_miscellaneous)));
        return sections;
    }

    //Programming services
    private ArrayList<Section> serviceProgrammingSectionArrayList() {
        // Two sections under programming services.
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(new Section(getString(R.string.tv_application_programming), R.drawable.ic_application_programming, getString(R.string.tv_programming_services)));
        sections.add(new Section(getString(R.string.tv_programming_sites), R.drawable.ic_programming_sites, getString(R.string.tv_programming_services)));
        return sections;
    }

    // Solar cells services
    private ArrayList<Section> serviceSolarCellsSectionArrayList() {
        // Two sections: installation and repair.
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(new Section(getString(R.string.tv_solar_cell_installation), R.drawable.ic_solar_cell_installation, getString(R.string.tv_solar_cells_services)));
        sections.add(new Section(getString(R.string.tv_solar_cell_repair), R.drawable.ic_solar_cell_repair, getString(R.string.tv_solar_cells_services)));
        return sections;
    }

    //Connect with us
    private ArrayList<Section> serviceConnectWithUsArrayList() {
        // Two sections for social pages. They open SectionActivity like any other category,
        // because only the emergency label is routed elsewhere.
        ArrayList<Section> sections = new ArrayList<>();
        sections.add(new Section(getString(R.string.tv_facebook), R.drawable.ic_facebook, getString(R.string.tv_connect_with_us)));
        sections.add(new Section(getString(R.string.tv_instagram), R.drawable.ic_instagram, getString(R.string.tv_connect_with_us)));
        return sections;
    }

    private void upDateApp() {
        if(firstScreen) {
            upDate = BuildConfig.VERSION_NAME;
            DatabaseReference database = FirebaseDatabase.getInstance().getReference().child("version");
            // A persistent listener. It fires once with the current value and again on every later
            // change to "version", and each firing repeats the comparison.
            versionListener = database.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // The node's value is turned into a string, so a number stored there, such as
                    // 12, compares equal to VERSION_NAME "12".
                    String upDateDatabase = snapshot.getValue().toString();
                    Log.d(TAG, "onDataChange: " + upDateDatabase);
                    // Any difference, higher or lower, shows the dialog. A stored 13 shows it, and
                    // a stored 12 does not.
                    if(!upDateDatabase.equals(upDate)) {
                        // A new dialog is built for each mismatching snapshot and replaces the one
                        // held in the field.
                        updateAppDialogFragment = UpdateAppDialogFragment.newInstance(new UpdateAppDialogFragment.SetOnClickListenerUpDateDialog() {
                            @Override
                            public void onClickUpDateApp() {
                                // Opens the store page in whichever app handles ACTION_VIEW for
                                // that link.
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ibm.myservicesuserapp&hl=ar&gl=US"));
                                startActivity(intent);
                            }
                            @Override
                            public void onClickCancel() {
                                // Uses the field, so this dismisses the most recently created
                                // dialog.
                                updateAppDialogFragment.dismiss();
                            }
                        });
                        // Allows state loss, so a change that comes while the screen is stopped
                        // shows the dialog when the screen comes back instead of crashing.
                        getSupportFragmentManager().beginTransaction().add(updateAppDialogFragment, null).commitAllowingStateLoss();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
    }
    @Override
    protected void onStop() {
        // Forwards the stop only if a mismatch ever created a dialog.
        if(updateAppDialogFragment!=null){
            updateAppDialogFragment.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        firstScreen = false;
        // Detaches through a fresh reference to the same path, so no update checks run after this
        // screen is destroyed.
        FirebaseDatabase.getInstance().getReference().child("version").removeEventListener(versionListener);
        super.onDestroy();
    }



}
